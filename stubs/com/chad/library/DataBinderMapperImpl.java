/*
 * Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper that the build
 * generates for BaseRecyclerViewAdapterHelper's library module (the served AAR does not contain it;
 * every module mapper of the app adds it as a dependency). This is a stand-in, not the generated
 * class: the library has no binding layouts, so no layout maps to a binding here; BR ids are named
 * from com.chad.library.BR.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static SparseArray<String> brNames;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return brNames().get(localId);
    }

    private static synchronized SparseArray<String> brNames() {
        if (brNames == null) {
            SparseArray<String> names = new SparseArray<>();
            for (Field f : BR.class.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    try {
                        names.put(f.getInt(null), f.getName());
                    } catch (IllegalAccessException ignored) {
                        // public fields only
                    }
                }
            }
            brNames = names;
        }
        return brNames;
    }
}
