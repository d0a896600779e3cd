// Stand-in for Cobblemon Raid Dens' raid boss: its id, its dens and a reward built from its species.
package com.necro.raid.dens.common.data.raid;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.List;

import net.minecraft.class_2960;

public class RaidBoss {

    private final class_2960 id;
    private final Pokemon.Species species;
    private List<String> dens = List.of();

    public RaidBoss(class_2960 id, Pokemon.Species species) {
        this.id = id;
        this.species = species;
    }

    public class_2960 getId() {
        return id;
    }

    public List<String> getDens() {
        return dens;
    }

    public void setDens(List<String> dens) {
        this.dens = dens;
    }

    public void clearCaches() {
        // This stand-in caches nothing.
    }

    public Pokemon getRewardPokemon(Object player) {
        return new Pokemon(species);
    }
}
