/*
 * Builds an on-screen directional pad. It draws a background canvas, places the direction cross at
 * the canvas's first balise, and puts eight interaction layers at the cross's balises 1 to 8. Four
 * layers sit at the edges and four at the centre. The elements come from the specifications under
 * game.param.getManetteSP(). All eight layers share one Declencheur. Each call to evaluer polls
 * the layers and activates the matching ActionSP on that Declencheur.
 */
package com.fennedor.ginnarr.config.ihm;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionBasIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionCoeurIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionDroiteIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionGaucheIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionHautIC;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

/**
 * Manette directionnelle, bouton banal.
 *
 */
public class Manette extends Group {
    
    /**
     * Balise numbers looked up on croixDirections to position the four edge layers.
     */
    private static final int BALISE_CALQUE_HAUT = 1;
    private static final int BALISE_CALQUE_DROITE = 2;
    private static final int BALISE_CALQUE_BAS = 3;
    private static final int BALISE_CALQUE_GAUCHE = 4;
    
    /**
     * Numbers 5 to 8 position the four centre layers, which are all ManetteDirectionCoeurIC and
     * are told apart only by the action evaluer maps to each.
     */
    private static final int BALISE_CALQUE_COEUR_HAUT = 5;
    private static final int BALISE_CALQUE_COEUR_DROITE = 6;
    private static final int BALISE_CALQUE_COEUR_BAS = 7;
    private static final int BALISE_CALQUE_COEUR_GAUCHE = 8;
    
    /**
     * Looked up on the background canvas, not on the cross, to anchor the cross itself.
     */
    private static final int BALISE_POSITION_DIRECTIONS_BAS_GAUCHE = 1;
    
    private NyGame game;
    private GraphElementSP toileCalqueManette;
    private GraphElementSP directionSP;
    private GraphElement toileFond;
    private GraphElement croixDirections;
    /**
     * A single trigger shared by every layer and by evaluer, so all pad actions reach the same
     * Declencheur.
     */
    private final Declencheur declencheurAction;
    
    private ManetteDirectionHautIC hautIC;
    private ManetteDirectionDroiteIC droiteIC;
    private ManetteDirectionBasIC basIC;
    private ManetteDirectionGaucheIC gaucheIC;
    
    private ManetteDirectionCoeurIC coeurHautIC;
    private ManetteDirectionCoeurIC coeurDroiteIC;
    private ManetteDirectionCoeurIC coeurBasIC;
    private ManetteDirectionCoeurIC coeurGaucheIC;
    
    public Manette(NyGame game, Declencheur declencheur) {
	this.game = game;
	toileCalqueManette = game.param.getManetteSP().getToileCalqueSP();
	directionSP = game.param.getManetteSP().getDirectionSP();
	// Order matters here. The layer positions come from croixDirections, so the display must exist
	// first. declencheurAction is assigned before initialiserInteractions so each layer receives
	// it rather than null.
	initialiserAffichage();
	declencheurAction = declencheur;
	initialiserInteractions();
	constituerAffichage();
    }
    
    protected void initialiserAffichage() {
	toileFond = new GraphElement(toileCalqueManette);
	Balise positionDirections = toileFond.getBalise(BALISE_POSITION_DIRECTIONS_BAS_GAUCHE);
	// Places the cross at the canvas's balise, so the cross's own balises follow wherever the
	// canvas puts it.
	croixDirections = new GraphElement(directionSP, positionDirections);
    }
    
    protected void initialiserInteractions() {
	Balise position = croixDirections.getBalise(BALISE_CALQUE_HAUT);
	hautIC = new ManetteDirectionHautIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_DROITE);
	droiteIC = new ManetteDirectionDroiteIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_BAS);
	basIC = new ManetteDirectionBasIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_GAUCHE);
	gaucheIC = new ManetteDirectionGaucheIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_COEUR_HAUT);
	coeurHautIC = new ManetteDirectionCoeurIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_COEUR_DROITE);
	coeurDroiteIC = new ManetteDirectionCoeurIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_COEUR_BAS);
	coeurBasIC = new ManetteDirectionCoeurIC(game, position, declencheurAction);
	position = croixDirections.getBalise(BALISE_CALQUE_COEUR_GAUCHE);
	coeurGaucheIC = new ManetteDirectionCoeurIC(game, position, declencheurAction);
    }
    
    /**
     * Children draw in insertion order: canvas, then cross, then the layers on top. Scene2d
     * hit-testing checks the last-added children first, so the layers receive touches before the
     * graphics under them.
     */
    private void constituerAffichage() {
	addActor(toileFond);
	addActor(croixDirections);
	addActor(hautIC);
	addActor(droiteIC);
	addActor(basIC);
	addActor(gaucheIC);
	addActor(coeurHautIC);
	addActor(coeurDroiteIC);
	addActor(coeurBasIC);
	addActor(coeurGaucheIC);
    }
    
    /**
     * Releases the canvas, the cross and all eight layers; none of them is disposed elsewhere in
     * this class.
     */
    public void dispose() {
	toileFond.dispose();
	croixDirections.dispose();
	hautIC.dispose();
	droiteIC.dispose();
	basIC.dispose();
	gaucheIC.dispose();
	coeurHautIC.dispose();
	coeurDroiteIC.dispose();
	coeurBasIC.dispose();
	coeurGaucheIC.dispose();
    }
    
    /**
     * The checks are independent ifs, so several actions can fire in one call. For example, with
     * hautIC and droiteIC both active, both HAUT and DROITE are activated. With hautIC and
     * coeurHautIC both active, HAUT is activated twice.
     */
    public void evaluer() {
	if(hautIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_HAUT);
	}
	if(droiteIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_DROITE);
	}
	if(basIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_BAS);
	}
	if(gaucheIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_GAUCHE);
	}
	// The centre layers map to the same four actions as the edge layers.
	if(coeurHautIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_HAUT);
	}
	if(coeurDroiteIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_DROITE);
	}
	if(coeurBasIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_BAS);
	}
	if(coeurGaucheIC.estActive()) {
	    declencheurAction.activer(ActionSP.MANETTE_DIRECTION_GAUCHE);
	}
    }
    
}
