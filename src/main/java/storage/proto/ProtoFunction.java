/*
 * A single shared RxJava Function that passes its argument to a static DataStoreManager helper and
 * returns that same object.
 */
package storage.proto;

import com.zx.box.common.util.datastore.DataStoreManager;

import io.reactivex.functions.Function;

public final class ProtoFunction implements Function {
  public static final ProtoFunction INSTANCE = new ProtoFunction();

  @Override
  public final Object apply(Object obj) throws Exception {
    DataStoreManager._lambda$getProto$3(obj);
    return obj;
  }
}
