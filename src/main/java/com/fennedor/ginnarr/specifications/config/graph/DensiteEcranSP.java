package com.fennedor.ginnarr.specifications.config.graph;

/**
 * Les différentes densités d'écran pour les écrans
 */
public enum DensiteEcranSP {


    /**
     * Categorie appellée HVGA pour Half-size Vga
     * ou MDPI pour Medium Dots Per Inch
     * (pour de petits écrans)
     */
    S_SMALL( 240, 320, 320, 480, "240/"),

    /**
     * Categorie appellée WQVGA pour Wide QVga
     * ou HDPI pour High Dots Per Inch
     */
    N_NORMAL( 320, 480, 480, 720, "320/"),

    /**
     * Categorie appellée WSVGA pour Wide Super Vga
     * ou XHDPI pour X2 High Dots Per Inch
     * ou X2HDPI pour X2 High Dots Per Inch
     */
    L_LARGE( 480, 640, 720, 960, "480/"),

    /**
     * Résolution appellée HD1 pour 1st High Definition
     * ou XHDPI pour X2 High Dots Per Inch
     */
    X_EXTRA_LARGE( 640, 960, 960, 1440, "640/"),

    /**
     * Résolution appelée WXGA pour Wide Xga
     * ou XXHDPI pour X3 High Dots Per Inch
     */
    XX_EXTRA_LARGE( 960, 1280, 1440, 1920, "960/"),

    /**
     * Résolution appelée HD2 pour 2nd High Definition
     * ou XXXHDPI pour X4 High Dots Per Inch
     */
    XXX_EXTRA_LARGE( 1280, 1920, 1920, 3840, "1280/"),
    ;



    /**
     * Le ratio de format par défaut
     */
    private static final float FORMAT_RATIO_DEFAULT = 1.5f;

    private float largeurPortraitMin;
    private float largeurPortraitMax;
    private float largeurPaysageMin;
    private float largeurPaysageMax;
    /**
     * Libellé du chemin du categoriePath
     */
    private String categoriePath;


    /**
     * Densité d'écran définie par une largeur et hauteur selon le mode de l'écran
     * @param largeurPortraitMin largeur minimal de l'écran en mode portrait
     * @param largeurPortraitMax largeur maximal de l'écran en mode portrait
     * @param largeurPaysageMin largeur minimal de l'écran en mode paysage
     * @param largeurPaysageMax largeur maximal de l'écran en mode paysage
     * @param categoriePath chemin de la catégorie de densité
     */
    DensiteEcranSP(float largeurPortraitMin, float largeurPortraitMax,
                 float largeurPaysageMin, float largeurPaysageMax,
                 String categoriePath) {

        this.largeurPortraitMin = largeurPortraitMin;
        this.largeurPortraitMax = largeurPortraitMax;
        this.largeurPaysageMin = largeurPaysageMin;
        this.largeurPaysageMax = largeurPaysageMax;
        this.categoriePath = categoriePath;
    }


    /**
     * Densité par défaut
     * @return densité
     */
    public static DensiteEcranSP getDefault() {

        return DensiteEcranSP.X_EXTRA_LARGE;
    }


    /**
     * Largeur virtuelle de la densité en fonction de son orientation
     * @param orientation mode de l'écran
     * @return valeur virtuelle de la largeur calculée
     */
    public float getLargeurVirtuelle(OrientationEcranSP orientation) {

        // The virtual width is the lower bound of the range, for example 480 for L_LARGE in
        // portrait and 720 in landscape.
        float largeurRef = this.largeurPortraitMin;

        if ( orientation == OrientationEcranSP.PAYSAGE )
            largeurRef = this.largeurPaysageMin;

        return largeurRef;
    }

    /**
     * Calcul la hauteur virtuelle de la densité en fonction de son orientation
     * @param orientation mode de l'écran
     * @return valeur virtuelle de la hauteur
     */
    public float getHauteurVirtuelle(OrientationEcranSP orientation) {

        float formatRatio = FORMAT_RATIO_DEFAULT;

        if ( orientation == OrientationEcranSP.PAYSAGE )
            formatRatio = 1f / formatRatio;

        // Portrait height is width x 1.5 and landscape height is width / 1.5, so L_LARGE gives
        // 480x720 in portrait and 720x480 in landscape.
        return getLargeurVirtuelle(orientation) * formatRatio;
    }


    /**
     * Donne le libellé de la catégorie de la densité
     * @return chemin de la catégorie
     */
    public String getCategoriePath() {

        return this.categoriePath;
    }


    /**
     * Densité d'une dimension pour un écran selon sa densité
     * @param largeur largeur actuelle de l'écran
     * @param hauteur hauteur actuelle de l'écran
     * @return densité correspondant à la dimension d'écran
     */
    public static DensiteEcranSP getDensite(float largeur, float hauteur) {

        DensiteEcranSP densite = getDefault();

        OrientationEcranSP orientation = OrientationEcranSP.getOrientation(largeur, hauteur);

        // Densities are checked from smallest to largest. The ranges are contiguous and half-open,
        // so at most one matches. Portrait widths from 240 to 1920 and landscape widths from 320
        // to 3840 are covered, and anything outside falls back to X_EXTRA_LARGE. For example,
        // portrait width 1080 gives XX_EXTRA_LARGE, landscape width 1920 gives XXX_EXTRA_LARGE,
        // and portrait width 200 gives the default.
        if (S_SMALL.evaluerDimensions(orientation, largeur))
            densite = S_SMALL;
        else if (N_NORMAL.evaluerDimensions(orientation, largeur))
            densite = N_NORMAL;
        else if (L_LARGE.evaluerDimensions(orientation, largeur))
            densite = L_LARGE;
        else if ( X_EXTRA_LARGE.evaluerDimensions(orientation, largeur) )
            densite = X_EXTRA_LARGE;
        else if ( XX_EXTRA_LARGE.evaluerDimensions(orientation, largeur) )
            densite = XX_EXTRA_LARGE;
        else if ( XXX_EXTRA_LARGE.evaluerDimensions(orientation, largeur) )
            densite = XXX_EXTRA_LARGE;

        return densite;
    }
    

    /**
     * Evalue si une largeur correspond bien à la densité (en terme d'orientation)
     * @param orientation mode de l'écran
     * @param largeur taille de la largeur d'un écran
     * @return vrai si cela correspond sinon faux
     */
    public boolean evaluerDimensions(OrientationEcranSP orientation, float largeur) {

        float largeurMin, largeurMax;
        
        // Any orientation other than PAYSAGE, null included, uses the portrait bounds. The same
        // holds in both virtual size methods.
        if ( orientation == OrientationEcranSP.PAYSAGE ) {
            
            largeurMin = this.largeurPaysageMin;
            largeurMax = this.largeurPaysageMax;
        }
        else {
            
            largeurMin = this.largeurPortraitMin;
            largeurMax = this.largeurPortraitMax;
        }
        
        // The minimum is inclusive and the maximum exclusive, so a width equal to one density's
        // maximum belongs to the next density.
        return ( largeur >= largeurMin && largeur < largeurMax );
    }
}
