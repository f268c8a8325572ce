/*
 * A shared stateless RxJava Function. It passes each value to a static DataStoreManager helper and
 * then returns that same object unchanged.
 */
package app.datastore;

import com.zx.box.common.util.datastore.DataStoreManager;

import io.reactivex.functions.Function;

public final class DataStoreProtoFunction implements Function {

    public static final DataStoreProtoFunction instance = new DataStoreProtoFunction();

    @Override
    public final Object apply(Object obj) throws Exception {
        DataStoreManager._lambda$getProto$3(obj);
        return obj;
    }
}
