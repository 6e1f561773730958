package com.fennedor.ginnarr.specifications.config.graph;

import com.fennedor.ginnarr.config.graph.Balise;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Spécification de la classe de BalisesGrille (SP)
 * Collection pour gérer les différentes BalisesGrille géré dans l'application
 * </pre>
 */
public enum BalisesGrilleSP {


    /**
     * Grille sur Toile - débutants (7 x 10)
     */
    GRILLE_AREA_7x10( 120, 560, 840, 80, 7, 10),

    /**
     * Grille sur Toile - avancés (20 x 30)
     */
    GRILLE_AREA_20x30( 190, 550, 910, 70, 20, 30),


    /**
     * Aucune grille définie
     */
    NA;




    // Référence spécification de l'écran associé
    private static final ReferenceEcranSP ECRAN_REFERENCE = ReferenceEcranSP.ECRAN_960x640;


    /**
     * la liste des balises générées selon la configuration de la grille
     */
    private List<Balise> balisesList = new ArrayList<Balise>();


    /**
     * Croé une liste de balises avec une grille 2 dimensions et un espace entre 2
     * @param posInitX contient le x min de la première balise
     * @param posInitY contient le y min de la première balise
     * @param posFinX contient le x max de la dernièere balise
     * @param posFinY contient le y max de la dernièere balise
     * @param nbLignes nombre de lignes dans la grille
     * @param nbColonnes nombre de colonnes dans la grille
     */
    private BalisesGrilleSP(float posInitX, float posInitY, float posFinX, float posFinY, int nbLignes, int nbColonnes) {

        // This runs after the field initializer, so balisesList already exists when it is filled.
        definirBalises(posInitX, posInitY, posFinX, posFinY, nbLignes, nbColonnes);
    }


    /**
     * Constructeur vide
     */
    private BalisesGrilleSP() {}


    /**
     * Crée une liste de balises avec une grille 2 dimensions et un espace entre les balises
     * @param posInitX contient le x min de la première balise
     * @param posInitY contient le y min de la première balise
     * @param posFinX contient le x max de la dernièere balise
     * @param posFinY contient le y max de la dernièere balise
     * @param nbLignes nombre de lignes dans la grille
     * @param nbColonnes nombre de colonnes dans la grille
     */
    private void definirBalises(float posInitX, float posInitY, float posFinX, float posFinY, int nbLignes, int nbColonnes) {


        // Calcul des incréments pour une grille régulière pour chaque axe
        float incrementX = (posFinX - posInitX) / (nbColonnes - 1);
        // This needs at least 2 rows and 2 columns, since with only one the float division by zero
        // yields Infinity or NaN. For 7x10, x steps by (840-120)/9 = 80 and y by (80-560)/6 = -80,
        // so rows run downward.
        float incrementY = (posFinY - posInitY) / (nbLignes - 1);

        // Création de la liste des positions des balises en fonction d'une grille régulière
        float balisePosY = posInitY - incrementY;
        // Starting one step before posInitY (and posInitX below) lets the first increment land
        // exactly on the origin. Balises are stored row by row, with number = (ligne-1) *
        // nbColonnes + colonne, giving 70 for 7x10 and 600 for 20x30.
        for ( int ligne=1; ligne<=nbLignes; ligne++ ) {

            // Passage à la ligne suivante de la grille
            balisePosY += incrementY;
            float balisePosX = posInitX - incrementX;
            for ( int colonne=1; colonne<=nbColonnes; colonne++ ) {

                balisePosX += incrementX;
                Balise balise = new Balise(balisePosX, balisePosY);
                this.balisesList.add(balise);
            }
        }
    }

    /**
     * Donne la référence de l'écran entre les balises et l'écran de destination
     * @return la référence associé à l'écran
     */
    public ReferenceEcranSP getEcranReference() {

        return ECRAN_REFERENCE;
    }

    /**
     * Nombre de balises disponibles dans la grille associé
     * @return le nombre d'items dans la grille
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

        // Out-of-range numbers, including 0 and any number on NA, get a fresh (0,0) balise. In
        // range, the stored balise itself is returned.
        Balise result = new Balise(0,0);

        int index = numeroBalise - 1;
        if  (index >= 0 && index < balisesList.size() )
            result = balisesList.get(index);

        return result;
    }
}
