/*
 * Main menu screen: it lays out a background, the application title, a play button, a sound toggle
 * and, in the development context only, a dev button, each placed at a numbered balise of the
 * background element. Buttons share declencheurAction, which gererActionsSpecifiques reads to
 * change activity or toggle audio. Toggling audio, or pressing BACK while a popup is open, closes
 * the popups and rebuilds the sound button and the stage through actualiserAffichage; otherwise
 * BACK goes to gererQuitterActivity.
 */
package com.fennedor.ginnarr.activity.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.config.GameContexteSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;

public class MainAS extends ActivityScreen {

    /**
     * Background element whose balises give the position of every widget on this screen.
     */
    private static final GraphElementSP TOILE_SP = GraphElementSP.TOILE_MAIN;

    /**
     * Balise numbers looked up with getBalise on the background; each widget below is placed at
     * one of them.
     */
    private static final int BALISE_TITRE = 1;

    private static final int BALISE_BOUTON_DEV = 2;

    private static final int BALISE_BOUTON_JOUER = 4;

    private static final int BALISE_BOUTON_CONFIG_SON = 5;

    // Elements Graphiques
    private GraphElement toileFond;
    private Label titreLabel;
    private ActionBouton boutonDev;
    private ActionBouton boutonJouer;
    /**
     * Recreated whenever the audio settings change, so its icon matches the current state.
     */
    private ActionBouton boutonConfigSon;

    //=========================================================================
    public MainAS(NyGame pGame) {
        super(pGame);
    }

    //=========================================================================
    //  REGLAGE
    //=========================================================================
    @Override
    protected void definirReglageActivity() {
        // Leaving the main menu skips the confirmation step; the quit text key is still assigned.
        quitterAvecConfirmation = false;
        quitterConfirmationSP = TexteSP.P_QUITTER_JEU;
    }

    @Override
    protected void initialiserActivity() {
        // Rien
    }

    //=========================================================================
    //  AFFICHAGE
    //=========================================================================
    //  Complète la screenStage
    @Override
    protected void completerScreenStage() {
        //  Decor et background
        toileFond = new GraphElement(TOILE_SP);
        //  Titre
        titreLabel = new Label(game.getTexte(TexteSP.TITRE_APPLICATION), game.writer.getSkin(FontSP.TIZA_WHITE_30));
        Balise baliseCourante = toileFond.getBalise(BALISE_TITRE);
        // Align.center makes the balise point the label's centre rather than its lower-left
        // corner.
        titreLabel.setPosition(baliseCourante.getX(), baliseCourante.getY(), Align.center);

        // The dev button exists only in the development context; otherwise it stays null, which
        // constituerAffichage, hide and dispose check before touching it.
        if (game.estGameContexteNiv(GameContexteSP.DEVELOPPEMENT)){
            //  Bouton Dev
            baliseCourante = toileFond.getBalise(BALISE_BOUTON_DEV);
            boutonDev = new ActionBouton(game,BoutonSP.DEV_MAIN,baliseCourante,declencheurAction);
            boutonDev.setAction(ActionSP.ACCES_DEV_MAIN);
        } else {
            boutonDev = null;
        }

        //  Bouton Jouer
        baliseCourante = toileFond.getBalise(BALISE_BOUTON_JOUER);
        // The button gets declencheurAction and the action value that gererActionsSpecifiques
        // compares against.
        boutonJouer = new ActionBouton(game,BoutonSP.JOUER,baliseCourante,declencheurAction);
        boutonJouer.setAction(ActionSP.MAIN_JOUER);

        //  Config son
        setConfigSonBouton();
    }

    /**
     * Picks the icon from the current audio state: inactive only when music and sound are both
     * off, so music on and sound off gives CONFIG_SON_ACTIF.
     */
    private void setConfigSonBouton(){
        Balise baliseCourante = toileFond.getBalise(BALISE_BOUTON_CONFIG_SON);
        BoutonSP sonBoutonSP = BoutonSP.CONFIG_SON_INACTIF;

        if (game.param.estGameMusicOn() || (game.param.estGameSoundOn())){
            sonBoutonSP = BoutonSP.CONFIG_SON_ACTIF;
        }
        boutonConfigSon = new ActionBouton(game,sonBoutonSP,baliseCourante, declencheurAction );
        boutonConfigSon.setAction(ActionSP.CONFIG_SON);
    }

    //  Complete la PopUpTable
    @Override
    protected void completerPopupTable() {
        //  Pas de PopUpTable ici
    }

    //=========================================================================
    //  COMPORTEMENT
    //=========================================================================
    //  Enregistrer l'activity
    @Override
    protected void enregistrerActivity() {
        //  Pas d'enregistrement dans MainMenu
    }

    //  Quitter l'Activity
    @Override
    protected void quitterActivity() {
        // The application exits once the fade is over.
        screenStage.addAction(Actions.sequence(Actions.fadeOut(1.5f), Actions.run(Gdx.app::exit)));
    }

    //  Construire l'affichage
    @Override
    protected void constituerAffichage() {
        // Clearing first lets this run again from actualiserAffichage without stacking duplicate
        // actors; adding the background first keeps it drawn beneath the other widgets.
        screenStage.clear();
        screenStage.addActor(toileFond);
        screenStage.addActor(titreLabel);
        if (boutonDev != null) {
            screenStage.addActor(boutonDev);
        }
        screenStage.addActor(boutonJouer);
        screenStage.addActor(boutonConfigSon);

    }

    //  Actualiser l'affichage
    @Override
    protected void actualiserAffichage() {
        // Every popup is closed, open or not, so the rebuilt screen shows none of them.
        for (PopupStage popup : popupStageMap.values()) {
            popup.fermer();
        }
        // Rebuilt before constituerAffichage so the new button, with the current icon, is the one
        // added to the stage. The replaced button is disposed first.
        boutonConfigSon.dispose();
        setConfigSonBouton();
        constituerAffichage();
    }


    //=========================================================================
    // AUTRES
    //=========================================================================
    @Override
    public void hide() {
        // Releases the same resources as dispose when the screen is hidden.
        super.dispose();
        toileFond.dispose();
        if (boutonDev !=null) {
            boutonDev.dispose();
        }
        boutonJouer.dispose();
        boutonConfigSon.dispose();
    }

    //  Disposer les elements graphiques
    @Override
    public void dispose() {
        super.dispose();
        toileFond.dispose();
        if (boutonDev != null) {
            boutonDev.dispose();
        }
        boutonJouer.dispose();
        boutonConfigSon.dispose();
    }

    //=========================================================================
    //  GESTION SPECIFIQUES A LA SCREEN
    //=========================================================================
    //  Gerer la pression sur le bouton BACK
    @Override
    protected void gererPressionBACK() {
        // Any open popup turns BACK into closing all popups through actualiserAffichage instead of
        // leaving the screen.
        Boolean popupOuverte = false;
        for (PopupStage popup : popupStageMap.values()) {
            if (popup.estOuverte()){
                popupOuverte = true;
            }

        }

        if (popupOuverte){
            actualiserAffichage();
        } else {
            gererQuitterActivity();
        }
    }

    //  Gerer les actions
    @Override
    protected void gererActionsSpecifiques(float delta) {

        //  Aller dans le mode DEV
        if (declencheurAction.getAction() == ActionSP.ACCES_DEV_MAIN) {
            // The three action tests are independent checks of the value held by declencheurAction
            // on each call; this one opens the dev screen.
            game.setActivity(ActivitySP.MAIN, ActivitySP.DEV_MAIN);
        }

        //  Aller dans le jeu
        if (declencheurAction.getAction() == ActionSP.MAIN_JOUER) {
            // The default level is set on the current adventure before switching to the adventure
            // screen.
            game.aventureCourante.setNiveauInstance(NiveauSP.SP_DEFAULT);
            game.setActivity(ActivitySP.MAIN, ActivitySP.AVENTURE_MAIN);
        }

        //  Config les sons et la musique
        if (declencheurAction.getAction() == ActionSP.CONFIG_SON) {
            // Music and sound are each flipped separately, not set together: music on and sound
            // off becomes music off and sound on, and the icon stays active.
            if (game.param.estGameMusicOn()){
                game.param.setGameMusic(false);
            } else {
                game.param.setGameMusic(true);
            }

            if (game.param.estGameSoundOn()){
                game.param.setGameSound(false);
            } else {
                game.param.setGameSound(true);
            }
            // The new music setting is applied first, then actualiserAffichage rebuilds the sound
            // button so its icon follows the new state.
            game.gererGameMusic();
            actualiserAffichage();
        }

    }
}
