/*
 * Stand-in: data binding's androidx.databinding.DataBinderMapper under its obfuscated name, a being
 * collectDependencies. The app has no data-binding layouts, so a mapper of its own binds none.
 */
package I1;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class a_2 extends DataBinderMapper {
    public abstract List<a_2> a();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<DataBinderMapper> collectDependencies() {
        return (List) a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
