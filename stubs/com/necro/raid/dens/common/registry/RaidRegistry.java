// Stand-in for Cobblemon Raid Dens' raid registry, filled by register as a datapack load would.
package com.necro.raid.dens.common.registry;

import com.necro.raid.dens.common.data.raid.RaidBoss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class RaidRegistry {

    public static final List<class_2960> RAID_LIST = new ArrayList<>();
    private static final Map<class_2960, RaidBoss> BOSSES = new HashMap<>();

    public static RaidBoss getRaidBoss(class_2960 id) {
        return BOSSES.get(id);
    }

    public static void register(RaidBoss boss) {
        RAID_LIST.add(boss.getId());
        BOSSES.put(boss.getId(), boss);
    }
}
