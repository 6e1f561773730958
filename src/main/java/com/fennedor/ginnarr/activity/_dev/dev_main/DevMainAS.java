/*
 * Shows a developer settings screen: a background canvas carrying up to three setting buttons
 * taken from a fixed action table, plus left and right arrows that page through that table. A read
 * index into the table is the shared state, and both the buttons and the arrows are built from it,
 * so both are rebuilt whenever it moves. Each frame the handlers compare the action reported by
 * the shared trigger with the actions they know, change the matching game or adventure parameter,
 * then rebuild and redraw so the button labels show the new values. Leaving fades the stage and
 * switches the game back to the main activity.
 */
package com.fennedor.ginnarr.activity._dev.dev_main;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.ihm.ManetteSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.specifications.univers.PersonnageSP;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DevMainAS extends ActivityScreen {

    // *****
    // SPECIFICITES ACTIVITE
    private static final GraphElementSP SP_TOILE_MAIN = GraphElementSP.DEV_TOILE_PANNEAU;

    // *****
    // TABLES
    // table des actions de configuration
    private final static ActionSP[] TABLE_DEV_CONFIG
            = { ActionSP.DEV_CONFIG_MANETTE,
                ActionSP.DEV_CONFIG_MANETTE_TYPE,
                ActionSP.DEV_CONFIG_MANETTE_TAILLE,
                ActionSP.DEV_CONFIG_GINNARR_TAILLE,
                ActionSP.DEV_CONFIG_NIVEAU_LAB,
                ActionSP.DEV_CONFIG_VITESSE_GINNARR,
                ActionSP.DEV_CONFIG_I18N,
                ActionSP.DEV_CONFIG_GAME_MUSIC_ON,
                ActionSP.DEV_CONFIG_GAME_SOUND_ON,
                ActionSP.DEV_ANALYSE_SPEC };
    // table des balises de positionnement des boutons de configuration
    private final static int[] TABLE_BALISES_BOUTON_CONFIG
            = { 1, 2, 3 };
    // balises de navigation gauche et droite
    private static final int BALISE_FLECHE_GAUCHE = 4;
    private static final int BALISE_FLECHE_DROITE = 5;

    // *****
    // ATTRIBUTS
    private GraphElement toileFond;
    /**
     * Visible setting buttons keyed by the action each one triggers; a button whose action is
     * already a key replaces the earlier entry, so only one button per action can be drawn.
     */
    private Map<ActionSP, ActionBouton> configBoutonMap;
    /**
     * Position in TABLE_DEV_CONFIG of the first visible button; it starts at 0 and moves in steps
     * of NB_BOUTONS_MAX.
     */
    private Integer indexLectureTable;
    /**
     * Buttons per page; it must not exceed the length of TABLE_BALISES_BOUTON_CONFIG, since the
     * i-th button of a page is placed on the i-th marker listed there.
     */
    private static final int NB_BOUTONS_MAX = 3;
    /**
     * Arrow buttons are null when the page has nowhere to go in that direction, and every use of
     * them checks for null first.
     */
    private ActionBouton devNavigationGauche;
    private ActionBouton devNavigationDroite;

    /**
     * Constructeur
     *
     * @param pGame la config du jeu
     */
    public DevMainAS(NyGame pGame) {
        super(pGame);
    }

    @Override
    protected void definirReglageActivity() {
        // Leaving needs no confirmation, though the return text is still set.
        quitterAvecConfirmation = false;
        quitterConfirmationSP = TexteSP.P_RETOUR_TEXTE;
    }

    @Override
    protected void initialiserActivity() {
        // Opens on the first page of the table.
        indexLectureTable = 0;
    }

    @Override
    protected void completerScreenStage() {
        // The canvas must exist before the buttons, since every button and arrow is placed at one
        // of its markers.
        toileFond = new GraphElement(SP_TOILE_MAIN);
        // bouton de configuration des paramètres
        configBoutonMap = new HashMap<>();
        construireConfigBoutonMap();
        definirBoutonsNavigation();
    }

    /**
     * Creates one button per table entry on the current page. On the last page fewer are made:
     * with ten actions and index 9 the count is min(3, 10 - 9) = 1, so only DEV_ANALYSE_SPEC
     * shows. An index at or past the table end creates nothing.
     */
    private void construireConfigBoutonMap() {
        ActionSP actionSP;
        if (TABLE_DEV_CONFIG.length > indexLectureTable) {
            int nbBoutonsMax = Math.min(NB_BOUTONS_MAX, TABLE_DEV_CONFIG.length - indexLectureTable);
            for (int i = 0; i < nbBoutonsMax; i++) {
                Balise balise = toileFond.getBalise(TABLE_BALISES_BOUTON_CONFIG[i]);
                ActionBouton bouton = new ActionBouton(game, BoutonSP.DEV_CONFIG, balise, declencheurAction);
                if (indexLectureTable + i >= 0 && indexLectureTable < TABLE_DEV_CONFIG.length) {
                    actionSP = TABLE_DEV_CONFIG[indexLectureTable + i];
                } else {
                    // Otherwise the button gets ActionSP.NA, and its label falls through to the
                    // default case of getTexteConfigBouton.
                    actionSP = ActionSP.NA;
                }
                bouton.setAction(actionSP);
                // The label is built from current parameter values, which is why buttons are
                // rebuilt after each change.
                bouton.setTexte(getTexteConfigBouton(actionSP));
                configBoutonMap.put(actionSP, bouton);
            }
        }
    }

    /**
     * The left arrow appears whenever the page is not the first. The right arrow appears only
     * while the index is below the table length minus NB_BOUTONS_MAX, here 10 - 3 = 7, so at index
     * 6 it shows and at index 9 it does not.
     */
    private void definirBoutonsNavigation() {
        if (indexLectureTable > 0) {
            Balise balise = toileFond.getBalise(BALISE_FLECHE_GAUCHE);
            devNavigationGauche = new ActionBouton(game, BoutonSP.DEV_DEFILER_GAUCHE, balise, declencheurAction);
            devNavigationGauche.setAction(ActionSP.DEV_NAVIGATION_GAUCHE);
        } else {
            devNavigationGauche = null;
        }
        int nbTotalActions = TABLE_DEV_CONFIG.length;
        int indexMax = nbTotalActions - NB_BOUTONS_MAX;
        if (indexLectureTable < indexMax) {
            Balise balise = toileFond.getBalise(BALISE_FLECHE_DROITE);
            devNavigationDroite = new ActionBouton(game, BoutonSP.DEV_DEFILER_DROITE, balise, declencheurAction);
            devNavigationDroite.setAction(ActionSP.DEV_NAVIGATION_DROITE);
        } else {
            devNavigationDroite = null;
        }
    }

    @Override
    protected void completerPopupTable() {
        // pas de popup sur cette activité
    }

    @Override
    protected void enregistrerActivity() {
        // rien pour cette activité de DEV
    }

    @Override
    protected void quitterActivity() {
        // Starts a 1.5 second fade on the stage, then asks the game to move from this activity to
        // the main one.
        screenStage.addAction(Actions.fadeOut(1.5f));
        game.setActivity(ActivitySP.DEV_MAIN, ActivitySP.MAIN);
    }

    // *****
    // affichage
    @Override
    protected void constituerAffichage() {
        // Clearing first removes every actor from a previous pass, so calling this again after a
        // rebuild does not stack old buttons under the new ones.
        screenStage.clear();
        // The canvas is added first so that the buttons and arrows are drawn above it.
        screenStage.addActor(toileFond);
        for (ActionBouton bouton : configBoutonMap.values()) {
            screenStage.addActor(bouton);
        }
        if (devNavigationGauche != null) {
            screenStage.addActor(devNavigationGauche);
        }
        if (devNavigationDroite != null) {
            screenStage.addActor(devNavigationDroite);
        }
    }

    @Override
    protected void actualiserAffichage() {
        // Old buttons are disposed and the map is emptied before rebuilding, because construction
        // only adds entries.
        for (ActionBouton bouton : configBoutonMap.values()) {
            bouton.dispose();
        }
        configBoutonMap.clear();
        construireConfigBoutonMap();
        // Arrows are disposed before definirBoutonsNavigation replaces the fields or sets them to
        // null; otherwise the old instances would be lost without being disposed.
        if (devNavigationGauche != null) {
            devNavigationGauche.dispose();
        }
        if (devNavigationDroite != null) {
            devNavigationDroite.dispose();
        }
        definirBoutonsNavigation();
        // Adds the new actors to the cleared stage.
        constituerAffichage();
    }

    @Override
    public void hide() {
        // Releases the canvas, the buttons and any arrows once the parent class has run its own
        // hide.
        super.hide();
        toileFond.dispose();
        for (ActionBouton bouton : configBoutonMap.values()) {
            bouton.dispose();
        }
        if (devNavigationGauche != null) {
            devNavigationGauche.dispose();
        }
        if (devNavigationDroite != null) {
            devNavigationDroite.dispose();
        }
    }

    @Override
    public void dispose() {
        // Releases the same resources as hide, after the parent's own dispose.
        super.dispose();
        toileFond.dispose();
        for (ActionBouton bouton : configBoutonMap.values()) {
            bouton.dispose();
        }
        if (devNavigationGauche != null) {
            devNavigationGauche.dispose();
        }
        if (devNavigationDroite != null) {
            devNavigationDroite.dispose();
        }
    }

    // *****
    // gestion
    @Override
    /**
     * Gestion des actions propres à cette activité
     */
    protected void gererActionsSpecifiques(float delta) {
        // action global
        gererActionsNavigation();
        // Like the navigation handler, each handler compares the trigger's current action with its
        // own distinct constants and does nothing on any other action.
        gererActionsActivitesDev();
        // action de config manette
        gererActionsDevConfigManette();
        // action de config niveau de labyrinthe
        gererActionsDevConfigNiveauLab();
        // action de gestion globale
        gererActionsDevConfigGameParam();
    }

    private void gererActionsNavigation() {
        if (declencheurAction.getAction() == ActionSP.DEV_NAVIGATION_GAUCHE) {
            // Moves back one page, never below 0; for example from 3 to 0, or from 9 to 6.
            indexLectureTable = Math.max(indexLectureTable - NB_BOUTONS_MAX, 0);
            actualiserAffichage();
        }
        if (declencheurAction.getAction() == ActionSP.DEV_NAVIGATION_DROITE) {
            // Moves forward one page but caps the index at the last table position, for example
            // from 6 to min(9, 9) = 9; the extra check keeps the index at 0 if the table were
            // empty.
            int indexMax = TABLE_DEV_CONFIG.length - 1;
            indexLectureTable = Math.min(indexLectureTable + NB_BOUTONS_MAX, indexMax);
            if (indexLectureTable < 0) {
                indexLectureTable = 0;
            }
            actualiserAffichage();
        }
    }

    private void gererActionsActivitesDev() {
        // configuration spécifique
        if (declencheurAction.getAction() == ActionSP.DEV_ANALYSE_SPEC) {
            // Switches to the spec analysis activity, passing this activity as the one being left.
            game.setActivity(ActivitySP.DEV_MAIN, ActivitySP.DEV_ANALYSE_SPEC);
        }
    }

    private void gererActionsDevConfigManette() {
        // passage à la manette suivante
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_MANETTE) {
            // récupération de la configuration
            int idManetteCourante = game.param.getManetteSP().getId();
            // on fait en sorte de mettre à jour la paramètre du game
            ManetteSP manetteSP = ManetteSP.getSpecificationSuivante(idManetteCourante);
            // The next controller spec is chosen from the current one's id and stored in the game
            // parameters; the rebuild then relabels the controller button.
            game.param.setManetteSP(manetteSP);
            actualiserAffichage();
        }
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_MANETTE_TYPE) {
            ManetteSP manetteCourante = game.param.getManetteSP();
            ManetteSP manetteCible = ManetteSP.specifierTypeSuivant(manetteCourante);
            game.param.setManetteSP(manetteCible);
            actualiserAffichage();
        }
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_MANETTE_TAILLE) {
            ManetteSP manetteCourante = game.param.getManetteSP();
            ManetteSP manetteCible = ManetteSP.specifierTailleSuivante(manetteCourante);
            game.param.setManetteSP(manetteCible);
            actualiserAffichage();
        }
    }

    private void gererActionsDevConfigNiveauLab() {
        // passage à la taille suivante de ginnarr
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_GINNARR_TAILLE) {
            PersonnageSP ginnarrCourant = game.param.getGinnarrSP();
            PersonnageSP ginnarrCible = PersonnageSP.specifierTailleSuivante(ginnarrCourant);
            game.param.setGinnarrSP(ginnarrCible);
            actualiserAffichage();
        }
        // passage à l'area suivante
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_NIVEAU_LAB) {
            // The next area is chosen from the current area's id and set as the adventure's new
            // zone.
            int idAreaCourante = game.aventureCourante.getAreaSP().getId();
            // on fait en sorte de mettre à jour la paramètre du game
            AreaSP areaSP = AreaSP.getSpecificationSuivante(idAreaCourante);
            game.aventureCourante.setNouvelleZone(areaSP);
            actualiserAffichage();
        }
        // vitesse de ginnarr
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_VITESSE_GINNARR) {
            // on augmente la vitesse de Ginnarr
            float vitesseActuelle = game.aventureCourante.getGinnarrVitesse() + 5f;
            // Each press adds 5 to the speed, for example 10 becomes 15; nothing on this screen
            // lowers it.
            game.aventureCourante.setGinnarrVitesse(vitesseActuelle);
            actualiserAffichage();
        }
    }

    private void gererActionsDevConfigGameParam() {
        // gestion de l'internationalisation
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_I18N) {
            // récupération de la langue
            Locale loc = game.param.getI18nGest().getLocale();
            // Cycles French to Spanish to English and back to French, comparing language codes
            // only; any other language is left unchanged but is still passed to setLangue.
            if (loc.getLanguage().equals(Locale.FRANCE.getLanguage())) {
                loc = new Locale("es", "ES");
            } else if (loc.getLanguage().equals(new Locale("es").getLanguage())) {
                loc = Locale.ENGLISH;
            } else if (loc.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                loc = Locale.FRANCE;
            }
            // affectation de la nouvelle langue
            game.param.setLangue(loc);
            actualiserAffichage();
        }
        // gestion de la musique
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_GAME_MUSIC_ON) {
            // Flips the music flag, then has the game act on the new value.
            if (game.param.estGameMusicOn()) {
                game.param.setGameMusic(false);
            } else {
                game.param.setGameMusic(true);
            }
            // on gère la musique
            game.gererGameMusic();
            actualiserAffichage();
        }
        // gestion des bruitages
        if (declencheurAction.getAction() == ActionSP.DEV_CONFIG_GAME_SOUND_ON) {
            // Flips the sound flag; unlike music, nothing else is called, so only the stored
            // setting changes.
            if (game.param.estGameSoundOn()) {
                game.param.setGameSound(false);
            } else {
                game.param.setGameSound(true);
            }
            actualiserAffichage();
        }
    }

    // *****
    // Utilitaire divers
    private String getTexteConfigBouton(ActionSP actionSP) {
        Locale localisation;
        String nomLangue;
        String texte;
        // Reads the live value of each setting so the label changes after every press; any other
        // action, NA included, shows its enum name.
        switch (actionSP) {
            case DEV_CONFIG_I18N:
                localisation = game.param.getI18nGest().getLocale();
                // The language name comes from getDisplayLanguage, so it is written in the JVM's
                // default locale, not in the selected language.
                nomLangue = localisation.getDisplayLanguage();
                texte = "I18N : " + nomLangue;
                break;
            case DEV_CONFIG_GAME_MUSIC_ON:
                texte = "Musique : ";
                if (game.param.estGameMusicOn()) {
                    texte += "ON";
                } else {
                    texte += "OFF";
                }
                break;
            case DEV_CONFIG_GAME_SOUND_ON:
                texte = "Sons : ";
                if (game.param.estGameSoundOn()) {
                    texte += "ON";
                } else {
                    texte += "OFF";
                }
                break;
            case DEV_ANALYSE_SPEC:
                texte = "Analyse SPECS";
                break;
            case DEV_CONFIG_MANETTE_TYPE:
                texte = "Type manette : " + game.param.getManetteSP().getManetteType();
                break;
            case DEV_CONFIG_MANETTE_TAILLE:
                texte = "Taille manette : " + game.param.getManetteSP().getManetteTaille();
                break;
            case DEV_CONFIG_GINNARR_TAILLE:
                texte = "Taille GINNARR : " + game.param.getGinnarrSP().getPersonnageTaille();
                break;
            case DEV_CONFIG_MANETTE:
                texte = game.param.getManetteSP().toString();
                break;
            case DEV_CONFIG_NIVEAU_LAB:
                texte = "Area : " + game.aventureCourante.getAreaSP().toString();
                break;
            case DEV_CONFIG_VITESSE_GINNARR:
                texte = "Vitesse de Ginnarr : " + game.aventureCourante.getGinnarrVitesse();
                break;
            default:
                texte = actionSP.toString();
                break;
        }
        return texte;
    }
}
