// Stand-in for Fabric API's server lifecycle events: each event keeps its listeners, and the host
// fires them in the order they were registered.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ServerLifecycleEvents {

    public static final Event<ServerStarted> SERVER_STARTED = new Event<>();
    public static final Event<ServerStopped> SERVER_STOPPED = new Event<>();
    public static final Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>();

    public interface ServerStarted {
        void onServerStarted(Object server);
    }

    public interface ServerStopped {
        void onServerStopped(Object server);
    }

    public interface EndDataPackReload {
        void endDataPackReload(Object server, Object resourceManager, boolean success);
    }

    public static final class Event<T> {
        private final List<T> listeners = new ArrayList<>();

        public void register(T listener) {
            listeners.add(listener);
        }

        public void fire(Consumer<T> call) {
            listeners.forEach(call);
        }
    }
}
