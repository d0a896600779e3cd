// Example program standing in for the host: Fabric loading the mod's entrypoints, a datapack filling the
// raid registry from the arguments (namespace:path=Type, or namespace:path for a boss with no species),
// and a server firing its lifecycle events.
package host;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.necro.raid.dens.common.data.raid.RaidBoss;
import com.necro.raid.dens.common.registry.RaidRegistry;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2960;

public final class ExampleHost {

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }

        for (String arg : args) {
            String[] boss = arg.split("=", 2);
            String[] id = boss[0].split(":", 2);
            Pokemon.Species species = boss.length > 1
                    ? new Pokemon.Species(new Pokemon.ElementalType(boss[1])) : null;
            RaidRegistry.register(new RaidBoss(class_2960.method_60655(id[0], id[1]), species));
        }

        // This host has no server or resource manager objects; the mod's listeners read neither.
        ServerLifecycleEvents.SERVER_STARTED.fire(listener -> listener.onServerStarted(null));
        ServerLifecycleEvents.SERVER_STARTED.fire(listener -> listener.onServerStarted(null));
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.fire(listener -> listener.endDataPackReload(null, null, false));
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.fire(listener -> listener.endDataPackReload(null, null, true));
        // Leaving the world and opening another in the same JVM: one server stops, a new one starts.
        ServerLifecycleEvents.SERVER_STOPPED.fire(listener -> listener.onServerStopped(null));
        ServerLifecycleEvents.SERVER_STARTED.fire(listener -> listener.onServerStarted(null));

        for (class_2960 id : RaidRegistry.RAID_LIST) {
            System.out.println(id + " dens=" + RaidRegistry.getRaidBoss(id).getDens());
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
