package com.fennedor.ginnarr.specifications.config.graph;

import com.fennedor.ginnarr.config.graph.Balise;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Spécification des structures Balises (SP)
 * Collection pour gérer les différentes Balises géré dans l'application
 * </pre>
 */
public enum BalisesSP {


    // Menu

    /**
     * Balise de la toile d'un menu
     */
    TOILE_MAIN( 480, 575, 900, 575, 480, 320, 480, 320, 900, 120, 180, 320, 480, 320, 780, 320),



    // Aventure

    /**
     * Balise de la toile d'aventure (test)
     */
    TOILE_AVENTURE_1( 480, 550, 90, 460, 210, 320, 476, 198, 202, 111, 440, 408, 639, 409, 808, 507,
            858, 322, 670, 230, 790, 90 ),

    /**
     * Balise de la toile d'aventure d'un niveau simple (champ large)
     */
    TOILE_NIVEAU_LABYRINTHE( BalisesGrilleSP.GRILLE_AREA_20x30,
                 480, 560, 480, 400, 50, 200, 50, 150, 100, 382),

    /**
     * Balise de la toile d'aventure d'un niveau complexe (champ large)
     */
    TOILE_AVENTURE_ECRAN_FINAL( 630, 550, 630, 500, 630, 325, 630, 300),



    // Editeur de Jeu

    /**
     * Balises pour le calquer
     */
    TOILE_CALQUE( 320, 100),

    /**
     * Balises pour la manette avec une taille réduite de 35%
     */
    TOILE_CALQUE_MANETTE_TAILLE_1( 140, 140),

    /**
     * Balises pour la manette avec une taille réduite de 20%
     */
    TOILE_CALQUE_MANETTE_TAILLE_2( 160, 160),

    /**
     * Balises pour la manette avec une taille réduite de 12,5%
     */
    TOILE_CALQUE_MANETTE_TAILLE_3( 175, 175),



    // Boutons

    /**
     * balises pour les boutons de 500x180 sur de densité L_LARGE
     */
    BOUTON_RECTANGLE_125_45( 60, 22 ),

    /**
     * balises pour les boutons de 500x180 sur de densité L_LARGE
     */
    BOUTON_RECTANGLE_SYMBOLE_125_45( 70, 22),

    /**
     * balises pour les boutons ave une taille de 200x50 sur de densité Large
     */
    BOUTON_MENU_200_50( 100, 20),

    /**
     * balises pour les petits boutons ave une taille de 200x50 sur de densité Large
     */
    BOUTON_MENU_PRESSED_200_50( 105, 15),

    /**
     * balises pour les petits boutons ave une taille de 257x33 sur de densité Large
     */
    BOUTON_MENU_257_33( 128, 14),

    /**
     * balises pour les petits boutons ave une taille de 257x33 sur de densité Large
     */
    BOUTON_MENU_PRESSED_257_33( 130, 13),

    /**
     * Balises pour le bouton d'option avec icone de gauche
     */
    BOUTON_OPTION(215,40),

    /**
     * Balises pour le bouton de niveau d'aventure
     */
    BOUTON_NIVEAU_AVENTURE(50, 50),




    // Manette
    
    /**
     * balise pour la manette taille 1 seuil sensibilité de 9.6 %
     */
    MANETTE_DIRECTION_A_TAILLE_1( 100, 169,169,100, 100,31,31,100, 100,126,126,100, 100,75,75,100),
    
    /**
     * balise pour la manette taille 2 seuil sensibilité de 12 %
     */
    MANETTE_DIRECTION_A_TAILLE_2( 125, 212,212,125, 125,39,39,125, 125,157,157,125, 125,94,94,125),

    /**
     * balise pour la manette taille 3 seuil sensibilité de 14.4 %
     */
    MANETTE_DIRECTION_A_TAILLE_3( 150, 254,254,150, 150,47,47,150, 150,188,188,150, 150,113,113,150),
    
    
    
    
    // Popups
    
    
    /**
     * balises pour le popup d'information du panneau d'un niveau
     */
    PANNEAU_NIVEAU_INFO( 75, 450,75,375, 75,350,75,325, 75,250,75,225),

    /**
     * balises pour le popup standard du menu général
     */
    POPUP_STANDARD_1( 140, 275,10,200, 10,180,10,160, 140,40,75,40, 205,40 ),

    /**
     * balises pour le popup d'information d'un niveau engendré par un évènement
     */
    POPUP_NIVEAU_MESSAGE( 320, 375, 70, 310, 70, 285, 70, 245, 70, 220, 70, 180, 70, 155,
                525, 100),

    /**
     * balises pour le popup options en jeu
     */
    POPUP_PAUSE_OPTIONS( 235, 340, 235, 240, 235, 160, 235, 80),
    
    
    
    
    
    
    // Menu DEV
    
    
    /**
     * Balise de la toile d'un menu
     */
    DEV_TOILE_MAIN( 480, 400, 480, 250, 480, 100, 120, 250, 840, 250),
    
    /**
     * Balise du menu d'analyse
     */
    DEV_TOILE_ANALYSE( 550, 550, 250, 500, 250, 460, 250, 420, 250, 380, 250, 340, 250, 300, 250, 260,
                       250, 220, 250, 180, 250, 140, 280, 75),


    
    /**
     * Bouton de menu pour le lancement du menu de configuration
     */
    DEV_BOUTON_CONFIG(275,60),

    
    /**
     * Bouton de menu pour le lancement du menu d'analyse de niveau
     */
    DEV_BOUTON_ANALYSE(58,60),



    /**
     * Aucune balise définie
     */
    NA;




    // Référence spécification de l'écran associé
    private static final ReferenceEcranSP ECRAN_REFERENCE = ReferenceEcranSP.ECRAN_960x640;


    /**
     * la liste des balises contenus dans cet enum
     */
    private List<Balise> balisesList = new ArrayList<Balise>();


    /**
     * Définit une liste de balises à partir d'un tableau de positions de balises
     * @param positionsBalises tableau de position de balises organisé avec x suivi de y unitaire
     *        (x1, y1, x2, y2, ..., xN, yN)
     */
    private BalisesSP(float... positionsBalises) {

        // This runs after the balisesList field initializer, so the list exists when it is filled.
        // Each constant's list is built once, when the enum class initializes.
        definirBalises(positionsBalises);
    }

    /**
     * Définit une liste de balises à partir d'un tableau de positions de balises
     * et d'un tableau supplémentaire de la classe
     * @param grille liste de balise supplémentaire à ajouter
     * @param positionsBalises tableau de position de balises organisé avec x suivi de y unitaire
     *        (x1, y1, x2, y2, ..., xN, yN)
     */
    private BalisesSP(BalisesGrilleSP grille, float... positionsBalises) {

        // Explicit positions go first so they keep numbers 1 to n, and the grid follows.
        // TOILE_NIVEAU_LABYRINTHE has 5 explicit balises, then 600 grid balises numbered 6 to 605.
        definirBalises(positionsBalises);
        ajouterBalisesGrille(grille);
    }

    /**
     * Constructeur vide
     */
    private BalisesSP() {}



    /**
     * Définit une liste de balise à partir d'un tableau de positions de balises
     * @param positionsBalises tableau de position de balises
     */
    private void definirBalises(float... positionsBalises) {

        // Calcul du nombe de balises
        int nbBalises = positionsBalises.length / 2;

        // An odd trailing value is ignored because integer division truncates: 21 values give 10
        // balises, and 22 give 11.
        for ( int i=1; i<=nbBalises; i++ ) {

            // Récupération des positions en x et en y d'une balise
            int iPosX = i * 2 - 2;
            // Balise i reads indices 2i-2 and 2i-1, so balise 3 takes x from index 4 and y from
            // index 5.
            int iPosY = i * 2 - 1;
            float posX = positionsBalises[iPosX];
            float posY = positionsBalises[iPosY];

            // Ajout de la balise à la liste
            Balise balise = new Balise(posX, posY);
            balisesList.add(balise);
        }
    }


    /**
     * Ajoute les balises d'une specification supplémentaire dans la liste actuelle
     * @param grille liste de balises supplémentaires à intégrer dans la classe
     */
    private void ajouterBalisesGrille(BalisesGrilleSP grille) {

        // Numbering is 1-based to match getBalise. An NA grid adds nothing.
        for ( int i=1; i <=grille.getNbBalises(); i++ ) {

            // Récupération d'une grille balise
            Balise grilleBalise = grille.getBalise(i);

            // Passage de la balise de la grille à une balise standard
            // Ajout de la balise à la liste
            Balise addBalise = new Balise(grilleBalise.getX(), grilleBalise.getY());
            // A new Balise is created, so this list and the grid's list never hold the same
            // objects.
            this.balisesList.add(addBalise);
        }
    }


    /**
     * Donne la référence de l'écran entre les balises et l'écran de destination
     * @return la référence associé à l'écran
     */
    public ReferenceEcranSP getEcranReference() {

        // ECRAN_REFERENCE is static, so it is assigned only after every constant is built.
        // Constructors must not read it, because it would still be null there.
        return ECRAN_REFERENCE;
    }

    /**
     * Nombre de balises disponibles dans cet enum
     * @return le nombre d'items de la liste
     */
    public int getNbBalises() {

        return this.balisesList.size();
    }

    /**
     * Récupère la balise contenue dans la liste via son numéro (le premier rang commence à 1)
     * @param numeroBalise le numéro de balise
     * @return la balise associé
     */
    public Balise getBalise(int numeroBalise) {

        // Numbers outside 1..getNbBalises(), and every number on NA, get a fresh (0,0) balise.
        // Otherwise the stored balise itself is returned, not a copy.
        Balise result = new Balise(0,0);

        int index = numeroBalise - 1;
        if  (index >= 0 && index < balisesList.size() )
            result = balisesList.get(index);

        return result;
    }

    /**
     * Récupère X de la balise
     * @param numeroBalise numero de la balise à récupérer (debut à 1)
     * @return valeur X de la balise
     */
    public float getBalisePosX(int numeroBalise) {

        // An out-of-range number yields 0 here and in getBalisePosY, which looks the same as a
        // balise at the origin.
        return this.getBalise(numeroBalise).getX();
    }

    /**
     * Récupère Y de la balise
     * @param numeroBalise numero de la balise à récupérer (debut à 1)
     * @return valeur Y de la balise
     */
    public float getBalisePosY(int numeroBalise) {

        return this.getBalise(numeroBalise).getY();
    }
}
