/*
 * Builds the end-of-adventure screen: a background graphic from the current adventure's
 * specification, a title and two success messages centred on markers of that background, and a
 * return interaction layer. completerScreenStage creates these actors and keeps them in fields,
 * and constituerAffichage only places them on the stage, so it needs them built first.
 * actualiserAffichage closes every popup and then rebuilds the stage. Quitting queues a fade-out
 * and switches the game to the main activity, while hide and dispose both release the background
 * and the return layer.
 */
package com.fennedor.ginnarr.activity.aventure_main;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.activity.aventure_main.calque.RetourIC;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.InteractionCalque;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;
import com.fennedor.ginnarr.specifications.univers.AventureSP;

public class AventureFinalAS extends ActivityScreen {
	// CONSTANTES PRIVEES
	private final static int BALISE_TITRE = 1;
	/**
	 * Entry 1 (marker 3) places the first message and entry 2 (marker 4) places the second.
	 */
	private final static int[] BALISE_MESSAGE = {0, 3, 4};
	
	// MEMBRES PRIVES
	private GraphElement toileFond;
	private Label titreLabel;
	private Label message1Label;
	private Label message2Label;
	private InteractionCalque retourIC;
	
	
	
	
	public AventureFinalAS(NyGame pGame) {
		super(pGame);
	}
	
	
	
	
	// REGLAGE DE L'ACTIVITE
	@Override
	protected void definirReglageActivity() {
		// Leaving this screen does not ask for confirmation, though the confirmation text is still
		// set.
		quitterAvecConfirmation = false;
		quitterConfirmationSP = TexteSP.P_QUITTER_JEU;
	}
	
	@Override
	protected void initialiserActivity() {
	}

	
	@Override
	protected void completerScreenStage() {
		// RECUPERATION DES SPECIFICATIONS DE L'ETAPE
		AventureSP aventureSP = game.aventureCourante.getSpecification();
		// CONSTRUCTION DES ELEMENTS
		Skin titreSkin = game.writer.getSkin(FontSP.TIZA_BLACK_24);
		Skin messageSkin = game.writer.getSkin(FontSP.TIZA_BLACK_18);
		String texte;
		Balise balise;
		// - TOILE DE FOND
		toileFond = new GraphElement(aventureSP.getToileFinalSP());
		// - TITRE
		texte = game.getTexte(aventureSP.getTitreSP());
		titreLabel = new Label(texte, titreSkin);
			balise = toileFond.getBalise(BALISE_TITRE);
			// With Align.center the marker's coordinates become the centre of the label rather
			// than its lower-left corner.
			titreLabel.setPosition(balise.getX(), balise.getY(), Align.center);
		// - MESSAGE FIN
		texte = game.getTexte(TexteSP.A_AVENTURE_MESSAGE_REUSSITE_1);
		message1Label = new Label(texte, messageSkin);
			balise = toileFond.getBalise(BALISE_MESSAGE[1]);
			message1Label.setPosition(balise.getX(), balise.getY(), Align.center);
		// - SECOND MESSAGE
		texte = game.getTexte(TexteSP.A_AVENTURE_MESSAGE_REUSSITE_2);
		message2Label = new Label(texte, messageSkin);
			balise = toileFond.getBalise(BALISE_MESSAGE[2]);
			message2Label.setPosition(balise.getX(), balise.getY(), Align.center);
		// - INTERACTION RETOUR
		retourIC = new RetourIC(game);
	}

	
	@Override
	protected void completerPopupTable() {
	}
	
	
	
	@Override
	protected void enregistrerActivity() {
		// RIEN A ENREGISTRER
	}

	
	@Override
	protected void quitterActivity() {
		// TRANSITION A LA FIN
		screenStage.addAction(Actions.fadeOut(1.5f));
		// The fade is queued as a 1.5-second stage action, and the activity switch is requested
		// right after it without waiting.
		game.setActivity(ActivitySP.AVENTURE_MAIN, ActivitySP.MAIN);		
	}
	
	
	
	
	// CONSTITUTION DU RENDU
	@Override
	protected void constituerAffichage() {
		// Clearing first lets actualiserAffichage call this again without adding the actors twice;
		// the add order is the draw order, so the background goes under everything and the return
		// layer, added last, is drawn on top.
		screenStage.clear();
		// - TOILE DE FOND
		screenStage.addActor(toileFond);
		// - ELEMENT D'INFORMATION
		screenStage.addActor(titreLabel);
		screenStage.addActor(message1Label);
		screenStage.addActor(message2Label);
		// - INTERACTION CALQUE
		screenStage.addActor(retourIC);
	}
	
	
	@Override
	protected void actualiserAffichage() {
		// FERME LES POPUPS
		for(PopupStage popup : popupStageMap.values()) {
			// Every popup is closed, open or not, before the stage is rebuilt.
			popup.fermer();
		}
		// REMETS A JOUR LE DECOR
		constituerAffichage();
	}
	
	// LIBERATION DES RESSOURCES
	@Override
	public void hide() {
		// Hiding releases the same resources as dispose: the base screen's, the background graphic
		// and the return layer.
		super.dispose();
		toileFond.dispose();
        retourIC.dispose();
	}
	@Override
	public void dispose() {
		super.dispose();
		toileFond.dispose();
        retourIC.dispose();
	}
	
	

}
