// Stand-in for tech.talrolor.tech.logging.TraceCollector, missing from the streaming session SDK (tech.*): only the members
// the tree uses; one shared collector that holds the listener it is given (no trace source here feeds it).
package tech.talrolor.tech.logging;

import java.util.List;

public class TraceCollector {
    private static final TraceCollector INSTANCE = new TraceCollector();
    private Listener listener;

    public static tech.talrolor.tech.logging.TraceCollector getInstance() {
        return INSTANCE;
    }
    public TraceCollector setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onTraces(int result, List<String> traceLogs);
    }
}
