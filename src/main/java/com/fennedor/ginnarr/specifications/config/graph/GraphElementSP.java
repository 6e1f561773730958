/*
 * Catalogs the game's graphic assets as enum constants, each bundling four values: a
 * GraphElementTypeSP category, a relative texture path, a BalisesSP tag and a DimensionsSP value.
 * Eight constructor overloads let a constant leave out the category, the tag or the dimensions. An
 * omitted category becomes GraphElementTypeSP.ELEMENT, and an omitted tag or dimensions becomes
 * the matching NA constant. Callers read the four values only through the getters. Since nothing
 * but the constructors assigns the fields, each constant's values stay fixed once the enum is
 * initialized.
 */
package com.fennedor.ginnarr.specifications.config.graph;

public enum GraphElementSP {

    /**
     * Background canvases use the type, path and tag constructor with GraphElementTypeSP.TOILE, so
     * their dimensions default to DimensionsSP.NA.
     */
    TOILE_MAIN( GraphElementTypeSP.TOILE, "fond/fond_ginnarr_main.jpg", BalisesSP.TOILE_MAIN),
    TOILE_AVENTURE_1( GraphElementTypeSP.TOILE, "fond/fond_ginnarr_aventure_1.jpg", BalisesSP.TOILE_AVENTURE_1),
    TOILE_NIVEAU_LABYRINTHE_1( GraphElementTypeSP.TOILE, "fond/fond_niveau_labyrinthe_1.jpg", BalisesSP.TOILE_NIVEAU_LABYRINTHE),
    TOILE_AVENTURE_1_ECRAN_FINAL( GraphElementTypeSP.TOILE, "aventure/av1_ecran_final.jpg", BalisesSP.TOILE_AVENTURE_ECRAN_FINAL),
    /**
     * Shares BalisesSP.TOILE_MAIN with TOILE_MAIN but points at a different texture, so a lookup
     * by tag alone cannot tell these two constants apart.
     */
    TOILE_LOADING_SCREEN( GraphElementTypeSP.TOILE, "fond/fond_fennedor_paysage.jpg", BalisesSP.TOILE_MAIN),
    /**
     * This constant and the three TOILE_CALQUE_MANETTE entries below all load the same texture
     * path and differ only in their tag, so textureRef is not a unique key across constants.
     */
    TOILE_CALQUE_TRANSPARENT( GraphElementTypeSP.TOILE, "calque/calque_transparent_paysage.png", BalisesSP.TOILE_CALQUE),
    TOILE_CALQUE_MANETTE_TAILLE_1( GraphElementTypeSP.TOILE, "calque/calque_transparent_paysage.png", BalisesSP.TOILE_CALQUE_MANETTE_TAILLE_1),
    TOILE_CALQUE_MANETTE_TAILLE_2( GraphElementTypeSP.TOILE, "calque/calque_transparent_paysage.png", BalisesSP.TOILE_CALQUE_MANETTE_TAILLE_2),
    TOILE_CALQUE_MANETTE_TAILLE_3( GraphElementTypeSP.TOILE, "calque/calque_transparent_paysage.png", BalisesSP.TOILE_CALQUE_MANETTE_TAILLE_3),
    /**
     * Only a path is given, so the single String constructor applies: type ELEMENT, tag
     * BalisesSP.NA and dimensions DimensionsSP.NA.
     */
    BOUTON_JOUER( "bouton/bouton_jouer.png"),
    BOUTON_CONFIG_SON_ACTIF( "bouton/bouton_config_son_actif.png"),
    BOUTON_CONFIG_SON_INACTIF( "bouton/bouton_config_son_inactif.png"),
    /**
     * The active, inactive and validated level buttons share BalisesSP.BOUTON_NIVEAU_AVENTURE and
     * differ only by texture, so the tag groups the three states rather than identifying one of
     * them.
     */
    BOUTON_NIVEAU_AVENTURE_ACTIF( "bouton/bouton_niveau_actif.png", BalisesSP.BOUTON_NIVEAU_AVENTURE),
    BOUTON_NIVEAU_AVENTURE_INACTIF( "bouton/bouton_niveau_inactif.png", BalisesSP.BOUTON_NIVEAU_AVENTURE),
    BOUTON_NIVEAU_AVENTURE_VALIDE( "bouton/bouton_niveau_valide.png", BalisesSP.BOUTON_NIVEAU_AVENTURE),
    /**
     * The star variants pass no tag and get BalisesSP.NA from the single-argument constructor.
     */
    BOUTON_NIVEAU_AVENTURE_REUSSITE_1_ETOILE( "bouton/bouton_niveau_reussite_1_etoile.png"),
    BOUTON_NIVEAU_AVENTURE_REUSSITE_2_ETOILES( "bouton/bouton_niveau_reussite_2_etoiles.png"),
    BOUTON_NIVEAU_AVENTURE_REUSSITE_3_ETOILES( "bouton/bouton_niveau_reussite_3_etoiles.png"),
    BOUTON_POPUP_OPTION( "bouton/bouton_popup_option.png", BalisesSP.BOUTON_OPTION),
    /**
     * Character sprites come in three blocks prefixed 100, 90 and 80, each listing the same twelve
     * poses in the same order. Keep that layout when adding a block, since values() and ordinal()
     * follow declaration order.
     */
    GINNARR_100_DOS     ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_dos.png"),
    GINNARR_100_MONTE_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_monte_gauche.png"),
    GINNARR_100_MONTE_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_monte_droite.png"),
    GINNARR_100_FACE    ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_face.png"),
    GINNARR_100_DESCEND_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_descend_gauche.png"),
    GINNARR_100_DESCEND_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_descend_droite.png"),
    GINNARR_100_PROFIL_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_profil_gauche.png"),
    GINNARR_100_MARCHE_GAUCHE_1( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_marche_gauche_1.png"),
    GINNARR_100_MARCHE_GAUCHE_2( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_marche_gauche_2.png"),
    GINNARR_100_PROFIL_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_profil_droite.png"),
    GINNARR_100_MARCHE_DROITE_1( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_marche_droite_1.png"),
    GINNARR_100_MARCHE_DROITE_2( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_100_marche_droite_2.png"),
    GINNARR_90_DOS      ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_dos.png"),
    GINNARR_90_MONTE_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_monte_gauche.png"),
    GINNARR_90_MONTE_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_monte_droite.png"),
    GINNARR_90_FACE     ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_face.png"),
    GINNARR_90_DESCEND_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_descend_gauche.png"),
    GINNARR_90_DESCEND_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_descend_droite.png"),
    GINNARR_90_PROFIL_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_profil_gauche.png"),
    GINNARR_90_MARCHE_GAUCHE_1( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_marche_gauche_1.png"),
    GINNARR_90_MARCHE_GAUCHE_2( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_marche_gauche_2.png"),
    GINNARR_90_PROFIL_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_profil_droite.png"),
    GINNARR_90_MARCHE_DROITE_1( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_marche_droite_1.png"),
    GINNARR_90_MARCHE_DROITE_2( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_90_marche_droite_2.png"),
    GINNARR_80_DOS      ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_dos.png"),
    GINNARR_80_MONTE_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_monte_gauche.png"),
    GINNARR_80_MONTE_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_monte_droite.png"),
    GINNARR_80_FACE     ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_face.png"),
    GINNARR_80_DESCEND_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_descend_gauche.png"),
    GINNARR_80_DESCEND_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_descend_droite.png"),
    GINNARR_80_PROFIL_GAUCHE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_profil_gauche.png"),
    GINNARR_80_MARCHE_GAUCHE_1( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_marche_gauche_1.png"),
    GINNARR_80_MARCHE_GAUCHE_2( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_marche_gauche_2.png"),
    GINNARR_80_PROFIL_DROITE( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_profil_droite.png"),
    GINNARR_80_MARCHE_DROITE_1( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_marche_droite_1.png"),
    GINNARR_80_MARCHE_DROITE_2( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "ginnarr/ginnarr_80_marche_droite_2.png"),
    /**
     * Maze tiles mix .jpg and .png files, and the extension is part of each reference. All of them
     * use ELEMENT_FORMAT_ECRAN, with tag and dimensions left at NA.
     */
    LABYRINTHE_BLOC_FORET                       ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_standard_vert.jpg"),
    LABYRINTHE_BLOC_MUR_HORIZONTAL_BUISSON_1    ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_horizontal_brique_buisson_1.png"),
    LABYRINTHE_BLOC_MUR_HORIZONTAL_BUISSON_2    ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_horizontal_brique_buisson_2.png"),
    LABYRINTHE_BLOC_MUR_HORIZONTAL_BUISSON_3    ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_horizontal_brique_buisson_3.png"),
    LABYRINTHE_BLOC_MUR_VERTICAL_BUISSON_1      ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_vertical_brique_buisson_1.png"),
    LABYRINTHE_BLOC_MUR_VERTICAL_BUISSON_2      ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_vertical_brique_buisson_2.png"),
    LABYRINTHE_BLOC_MUR_VERTICAL_BUISSON_3      ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_vertical_brique_buisson_3.png"),
    LABYRINTHE_BLOC_MUR_HORIZONTAL_COLOR_VERT   ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_horizontal_color_vert.jpg"),
    LABYRINTHE_BLOC_MUR_VERTICAL_COLOR_VERT     ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_vertical_color_vert.jpg"),
    LABYRINTHE_BLOC_MUR_HORIZONTAL_COLOR_BLEU   ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_horizontal_color_bleu.jpg"),
    LABYRINTHE_BLOC_MUR_VERTICAL_COLOR_BLEU     ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_vertical_color_bleu.jpg"),
    LABYRINTHE_BLOC_MUR_HORIZONTAL_COLOR_ROUGE  ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_horizontal_color_rouge.jpg"),
    LABYRINTHE_BLOC_MUR_VERTICAL_COLOR_ROUGE    ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_mur_vertical_color_rouge.jpg"),
    /**
     * Access tiles are one door, four seuil orientations and one exit, all without a tag.
     */
    LABYRINTHE_BLOC_ACCES_PORTE                 ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_acces_porte.png"),
    LABYRINTHE_BLOC_ACCES_SEUIL_BAS             ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_acces_seuil_bas.png"),
    LABYRINTHE_BLOC_ACCES_SEUIL_DROITE          ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_acces_seuil_droite.png"),
    LABYRINTHE_BLOC_ACCES_SEUIL_GAUCHE          ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_acces_seuil_gauche.png"),
    LABYRINTHE_BLOC_ACCES_SEUIL_HAUT            ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_acces_seuil_haut.png"),
    LABYRINTHE_BLOC_ACCES_SORTIE                ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_acces_sortie.png"),
    /**
     * Chests come in three states (ferme, ouvert, vide), each in four orientations (bas, droite,
     * gauche, haut), giving twelve constants.
     */
    LABYRINTHE_BLOC_COFFRE_FERME_BAS            ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ferme_bas.png"),
    LABYRINTHE_BLOC_COFFRE_FERME_DROITE         ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ferme_droite.png"),
    LABYRINTHE_BLOC_COFFRE_FERME_GAUCHE         ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ferme_gauche.png"),
    LABYRINTHE_BLOC_COFFRE_FERME_HAUT           ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ferme_haut.png"),
    LABYRINTHE_BLOC_COFFRE_OUVERT_BAS           ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ouvert_bas.png"),
    LABYRINTHE_BLOC_COFFRE_OUVERT_DROITE        ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ouvert_droite.png"),
    LABYRINTHE_BLOC_COFFRE_OUVERT_GAUCHE        ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ouvert_gauche.png"),
    LABYRINTHE_BLOC_COFFRE_OUVERT_HAUT          ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_ouvert_haut.png"),
    LABYRINTHE_BLOC_COFFRE_VIDE_BAS             ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_vide_bas.png"),
    LABYRINTHE_BLOC_COFFRE_VIDE_DROITE          ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_vide_droite.png"),
    LABYRINTHE_BLOC_COFFRE_VIDE_GAUCHE          ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_vide_gauche.png"),
    LABYRINTHE_BLOC_COFFRE_VIDE_HAUT            ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "labyrinthe_bloc/bloc_coffre_vide_haut.png"),
    /**
     * Controller pads come in three groups whose file names carry 200, 250 and 300. In each group,
     * the A1 and A2 images share that group's TAILLE tag, while the three overlays (horizontal,
     * vertical, coeur) have no tag.
     */
    MANETTE_DIRECTION_A1_TAILLE_1                   ( "manette/manette_direction_A1_200.png", BalisesSP.MANETTE_DIRECTION_A_TAILLE_1),
    MANETTE_DIRECTION_A2_TAILLE_1                   ( "manette/manette_direction_A2_200.png", BalisesSP.MANETTE_DIRECTION_A_TAILLE_1),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_1_HORIZONTAL  ( "manette/calque_manette_direction_A_200_horizontal.png"),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_1_VERTICAL    ( "manette/calque_manette_direction_A_200_vertical.png"),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_1_COEUR       ( "manette/calque_manette_direction_A_200_coeur.png"),
    MANETTE_DIRECTION_A1_TAILLE_2                   ( "manette/manette_direction_A1_250.png", BalisesSP.MANETTE_DIRECTION_A_TAILLE_2),
    MANETTE_DIRECTION_A2_TAILLE_2                   ( "manette/manette_direction_A2_250.png", BalisesSP.MANETTE_DIRECTION_A_TAILLE_2),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_2_HORIZONTAL  ( "manette/calque_manette_direction_A_250_horizontal.png"),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_2_VERTICAL    ( "manette/calque_manette_direction_A_250_vertical.png"),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_2_COEUR       ( "manette/calque_manette_direction_A_250_coeur.png"),
    MANETTE_DIRECTION_A1_TAILLE_3                   ( "manette/manette_direction_A1_300.png", BalisesSP.MANETTE_DIRECTION_A_TAILLE_3),
    MANETTE_DIRECTION_A2_TAILLE_3                   ( "manette/manette_direction_A2_300.png", BalisesSP.MANETTE_DIRECTION_A_TAILLE_3),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_3_HORIZONTAL  ( "manette/calque_manette_direction_A_300_horizontal.png"),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_3_VERTICAL    ( "manette/calque_manette_direction_A_300_vertical.png"),
    MANETTE_CALQUE_DIRECTION_A_TAILLE_3_COEUR       ( "manette/calque_manette_direction_A_300_coeur.png"),
    /**
     * Uses the type-plus-tag constructor, so it is an ELEMENT_FORMAT_ECRAN entry that carries a
     * tag, with dimensions DimensionsSP.NA.
     */
    PANNEAU_NIVEAU_INFO_TRANSPARENT                 ( GraphElementTypeSP.ELEMENT_FORMAT_ECRAN, "panneau/panneau_niveau_info_transparent.png", BalisesSP.PANNEAU_NIVEAU_INFO),
    /**
     * Popups are ELEMENT entries, each with its own tag. POPUP_SIMPLE and POPUP_PAUSE_OPTIONS load
     * different textures under different tags.
     */
    POPUP_SIMPLE                        ( "popup/popup_simple_blue_1.png", BalisesSP.POPUP_STANDARD_1),
    POPUP_NIVEAU_MESSAGE                ( "popup/popup_niveau_message.png", BalisesSP.POPUP_NIVEAU_MESSAGE),
    POPUP_PAUSE_OPTIONS                 ( "popup/popup_simple_blue_2.png", BalisesSP.POPUP_PAUSE_OPTIONS),
    /**
     * Development screens use the same constructor forms as the regular entries. The three
     * DEV_BOUTON_ANALYSE states share one tag, just as the level buttons do.
     */
    DEV_TOILE_PANNEAU                   ( GraphElementTypeSP.TOILE, "fond/fond_dev_abstract_panneau.jpg", BalisesSP.DEV_TOILE_MAIN),
    DEV_TOILE_ABSTRACT_ANALYSE          ( GraphElementTypeSP.TOILE, "fond/fond_dev_abstract_analyse.jpg", BalisesSP.DEV_TOILE_ANALYSE),
    DEV_BOUTON_MAIN                     ( "dev/dev_bouton_main.png"),
    DEV_BOUTON_CONFIG                   ( "dev/dev_bouton_config.png", BalisesSP.DEV_BOUTON_CONFIG),
    DEV_FLECHE_DROITE                   ( "dev/dev_fleche_droite.png"),
    DEV_FLECHE_GAUCHE                   ( "dev/dev_fleche_gauche.png"),
    DEV_BOUTON_ANALYSE_EN_COURS         ( "dev/dev_bouton_analyse_en_cours.png", BalisesSP.DEV_BOUTON_ANALYSE),
    DEV_BOUTON_ANALYSE_KO               ( "dev/dev_bouton_analyse_ko.png", BalisesSP.DEV_BOUTON_ANALYSE),
    DEV_BOUTON_ANALYSE_OK               ( "dev/dev_bouton_analyse_ok.png", BalisesSP.DEV_BOUTON_ANALYSE),
    /**
     * NA_CROIX and NA are untagged ELEMENT entries. The semicolon after NA closes the constant
     * list, so new constants go before it.
     */
    NA_CROIX                            ( "na_croix.png"),
    NA                                  ( "na.png");

    /**
     * Assigned only in the constructors, and no setter is declared, so a constant's category never
     * changes after initialization.
     */
    private GraphElementTypeSP typeSP;
    /**
     * Relative path including its subfolder and file extension, for example
     * fond/fond_ginnarr_main.jpg.
     */
    private String textureRef;
    /**
     * Tag for the element's role. It is BalisesSP.NA when a constant passes none, and several
     * constants share the same tag.
     */
    private BalisesSP       balisesSP;
    /**
     * DimensionsSP.NA for each constant declared above, since none of them passes a dimensions
     * argument.
     */
    private DimensionsSP    dimensionsSP;


    /**
     * Full form that stores all four values as given, with no defaults applied.
     */
    GraphElementSP(GraphElementTypeSP type, String textureRef, BalisesSP balises, DimensionsSP dimensions) {
        this.typeSP = type;
        this.textureRef = textureRef;
        this.balisesSP = balises;
        this.dimensionsSP = dimensions;
    }

    /**
     * Type, path and tag are given, and dimensions default to DimensionsSP.NA. TOILE_MAIN and
     * PANNEAU_NIVEAU_INFO_TRANSPARENT resolve here.
     */
    GraphElementSP(GraphElementTypeSP type, String textureRef, BalisesSP balises) {
        this.typeSP = type;
        this.textureRef = textureRef;
        this.balisesSP = balises;
        this.dimensionsSP = DimensionsSP.NA;
    }

    /**
     * Type and dimensions are given, and the tag defaults to BalisesSP.NA.
     */
    GraphElementSP(GraphElementTypeSP type, String textureRef, DimensionsSP dimensions) {
        this.typeSP = type;
        this.textureRef = textureRef;
        this.balisesSP = BalisesSP.NA;
        this.dimensionsSP = dimensions;
    }

    /**
     * Type and path only; tag and dimensions both default to NA. Every GINNARR and LABYRINTHE
     * constant resolves here.
     */
    GraphElementSP(GraphElementTypeSP type, String textureRef) {
        this.typeSP = type;
        this.textureRef = textureRef;
        this.balisesSP = BalisesSP.NA;
        this.dimensionsSP = DimensionsSP.NA;
    }


    /**
     * From here on, the type is not a parameter and is fixed to GraphElementTypeSP.ELEMENT. This
     * form takes both a tag and dimensions.
     */
    GraphElementSP(String textureRef, BalisesSP balises, DimensionsSP dimensions) {
        this.typeSP = GraphElementTypeSP.ELEMENT;
        this.textureRef = textureRef;
        this.balisesSP = balises;
        this.dimensionsSP = dimensions;
    }

    /**
     * ELEMENT with a tag and DimensionsSP.NA. Entries such as BOUTON_POPUP_OPTION and the popups
     * resolve here.
     */
    GraphElementSP(String textureRef, BalisesSP balises) {
        this.typeSP = GraphElementTypeSP.ELEMENT;
        this.textureRef = textureRef;
        this.balisesSP = balises;
        this.dimensionsSP = DimensionsSP.NA;
    }
    /**
     * ELEMENT with given dimensions and tag BalisesSP.NA. Java picks this overload over the tag
     * overload by the static type of the second argument, BalisesSP versus DimensionsSP.
     */
    GraphElementSP(String textureRef, DimensionsSP dimensions) {
        this.typeSP = GraphElementTypeSP.ELEMENT;
        this.textureRef = textureRef;
        this.balisesSP = BalisesSP.NA;
        this.dimensionsSP = dimensions;
    }

    /**
     * Most defaulted form, giving ELEMENT, BalisesSP.NA and DimensionsSP.NA. BOUTON_JOUER and the
     * DEV_FLECHE entries resolve here.
     */
    GraphElementSP(String textureRef) {
        this.typeSP = GraphElementTypeSP.ELEMENT;
        this.textureRef = textureRef;
        this.balisesSP = BalisesSP.NA;
        this.dimensionsSP = DimensionsSP.NA;
    }



    /**
     * Returns the category set in the constructor. Among the constants declared here, that is
     * TOILE, ELEMENT_FORMAT_ECRAN or ELEMENT.
     */
    public GraphElementTypeSP getType() { return typeSP; }

    /**
     * Returns the stored relative path exactly as it was declared on the constant.
     */
    public String getTextureRef() {
        return textureRef;
    }

    /**
     * Returns BalisesSP.NA rather than null for constants declared without a tag.
     */
    public BalisesSP getBalisesSP() { return balisesSP; }

    /**
     * Returns DimensionsSP.NA for each constant declared above, because none of them sets
     * dimensions.
     */
    public DimensionsSP getDimensionsSP() { return dimensionsSP; }
}
