// Stand-in for Cobblemon Raid Dens' raid registry, filled by register as a datapack load would.
package com.necro.raid.dens.common.registry;

import com.necro.raid.dens.common.data.raid.RaidBoss;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2960;

public final class RaidRegistry {

    private static final Map<class_2960, RaidBoss> BOSSES = new LinkedHashMap<>();
    public static final Set<class_2960> RAID_LIST = BOSSES.keySet();

    public static RaidBoss getRaidBoss(class_2960 id) {
        return BOSSES.get(id);
    }

    public static void register(RaidBoss boss) {
        BOSSES.put(boss.getId(), boss);
    }
}
