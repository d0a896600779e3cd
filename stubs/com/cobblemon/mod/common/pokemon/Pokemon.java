// Stand-in for Cobblemon's Pokemon, with its species and the species' primary type.
package com.cobblemon.mod.common.pokemon;

public class Pokemon {

    private final Species species;

    public Pokemon(Species species) {
        this.species = species;
    }

    public Species getSpecies() {
        return species;
    }

    public record Species(ElementalType primaryType) {
        public ElementalType getPrimaryType() {
            return primaryType;
        }
    }

    public record ElementalType(String name) {
        public String getName() {
            return name;
        }
    }
}
