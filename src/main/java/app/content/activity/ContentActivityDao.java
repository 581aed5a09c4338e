/*
 * Declares the reads and bulk insert that back stored ContentActivityEntity rows.
 */
package app.content.activity;

import java.util.ArrayList;

public interface ContentActivityDao {
    ArrayList getAll();

    ContentActivityEntity findById(long id);

    ArrayList query(r3.a_2 query);

    void insertAll(ArrayList contentActivityEntities);
}
