/*
 * Fabric client entry point; its initializer does no work.
 */
package wellavo.designerraid.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class DesignerraidFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
