package androidx.databinding;

/**
 * In the form the data binding compiler generates for the app: DataBindingUtil creates it with
 * `new` and asks it for every binding. It merges the app mapper and each module mapper (a mapper's
 * own dependencies are added with it; each class is added once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zx.box.DataBinderMapperImpl());
        addMapper(new com.zx.box.common.DataBinderMapperImpl());
        addMapper(new com.zx.box.game.DataBinderMapperImpl());
        addMapper(new com.zx.box.logger.DataBinderMapperImpl());
        addMapper(new com.zx.box.login.DataBinderMapperImpl());
        addMapper(new com.zx.box.main.DataBinderMapperImpl());
        addMapper(new com.zx.box.mine.DataBinderMapperImpl());
        addMapper(new com.zx.box.util.DataBinderMapperImpl());
        addMapper(new com.zx.box.vm.DataBinderMapperImpl());
        addMapper(new com.zx.box.welfare.DataBinderMapperImpl());
    }
}
