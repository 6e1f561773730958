package com.fennedor.ginnarr.specifications.config;

/**
 * Les différents contextes de l'application
 */
public enum GameContexteSP {

    DEVELOPPEMENT(1),
    TEST(2),
    PRODUCTION(3);

    /**
     * Levels rise from DEVELOPPEMENT (1) to PRODUCTION (3), so contexts can be ordered by
     * comparing their levels.
     */
    private int niveau;

    /**
     * Le contexte est défini par un niveau d'importance
     * @param niveau importance du contexte
     */
    GameContexteSP(int niveau) {
        this.niveau = niveau;
    }

    public int getNiveau() {
        return niveau;
    }

}
