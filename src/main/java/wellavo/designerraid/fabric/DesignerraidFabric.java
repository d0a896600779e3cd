package wellavo.designerraid.fabric;

import wellavo.designerraid.Designerraid;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public final class DesignerraidFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        System.out.println("[DesignerRaid] Fabric init loaded.");

        Designerraid.init();

        // Only the first start of each server runs the reapply. Later starts do nothing unless a
        // reload or a server stop has reset the flag.
        ServerLifecycleEvents.SERVER_STARTED.register(server ->
                Designerraid.reapplyRaidDensDelayed("Fabric SERVER_STARTED")
        );

        ServerLifecycleEvents.SERVER_STOPPED.register(server -> Designerraid.resetDelayedFlag());

        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> {
            System.out.println("[DesignerRaid] Fabric datapack reload finished. success=" + success);

            // Resetting the flag lets each successful reload rerun the reapply. A failed reload
            // leaves the dens unchanged.
            if (success) {
                Designerraid.resetDelayedFlag();
                Designerraid.reapplyRaidDensDelayed("Fabric END_DATA_PACK_RELOAD");
            }
        });
    }
}
