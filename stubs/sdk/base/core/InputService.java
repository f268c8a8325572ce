// Stand-in for sdk.base.core.InputService, missing from the streaming SDK base packages (sdk.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package sdk.base.core;

public class InputService {
    public static sdk.base.core.InputService getInstance() {
        return null;
    }
    public Object isSupported() {
        return null;
    }
}
