/*
 * Action identifiers passed to Declencheur.activer and ajouterActionBouton; the popups here use
 * QUITTER_ACTIVITE, FERMER_POPUP, CONTINUER_NIVEAU and INIT_NIVEAU, and NA closes the list as a
 * plain constant.
 */
package com.fennedor.ginnarr.specifications.activity;

public enum ActionSP {
    QUITTER_ACTIVITE,
    FERMER_POPUP,
    MANETTE_DIRECTION_HAUT,
    MANETTE_DIRECTION_DROITE,
    MANETTE_DIRECTION_BAS,
    MANETTE_DIRECTION_GAUCHE,
    MAIN_JOUER,
    CONFIG_SON,
    ACCES_NIVEAU_LABYRINTHE,
    ENTRER_NIVEAU,
    SORTIR_NIVEAU,
    CONTINUER_NIVEAU,
    INIT_NIVEAU,
    ACCES_DEV_MAIN,
    DEV_NAVIGATION_GAUCHE,
    DEV_NAVIGATION_DROITE,
    DEV_CONFIG_I18N,
    DEV_CONFIG_GAME_MUSIC_ON,
    DEV_CONFIG_GAME_SOUND_ON,
    DEV_ANALYSE_SPEC,
    DEV_CONFIG_MANETTE_TYPE,
    DEV_CONFIG_MANETTE_TAILLE,
    DEV_CONFIG_GINNARR_TAILLE,
    DEV_CONFIG_MANETTE,
    DEV_CONFIG_NIVEAU_LAB,
    DEV_CONFIG_VITESSE_GINNARR,
    NA
}
