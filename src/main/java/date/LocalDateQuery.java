/*
 * Adapts LocalDate.from to the TemporalQuery interface, so a parsed or other temporal value can be
 * queried for its date.
 */
package date;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class LocalDateQuery implements TemporalQuery<LocalDate> {

    @Override
    public LocalDate queryFrom(@NonNull final TemporalAccessor temporal) {
        return LocalDate.from(temporal);
    }

}
