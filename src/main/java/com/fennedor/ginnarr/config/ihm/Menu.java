/*
 * Builds a menu as a scene2d Group of buttons stacked downward from one marker of the menu canvas.
 * The constructor stores the game, the menu specification and the canvas properties, then places
 * every button at once. The specification's button type picks one of two placement paths. One path
 * makes image-based navigation buttons and wires each to an activity and a step. The other makes
 * text buttons that read their label and activities from the button specification themselves. Both
 * paths use the same layout arithmetic: each button moves the next position down by its height
 * plus a padding ratio of that height.
 */
package com.fennedor.ginnarr.config.ihm;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Activity;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.graph.proprietes.GraphProprietes;
import com.fennedor.ginnarr.config.ihm.bouton.NavigationBouton;
import com.fennedor.ginnarr.config.ihm.bouton.NavigationTextBouton;
import com.fennedor.ginnarr.specifications.config.menu.MenuBoutonSP;
import com.fennedor.ginnarr.specifications.config.menu.MenuSP;

public class Menu extends Group {
    
    /**
     * Marker index on the menu canvas that gives the position of the first button.
     */
    private static final int    BALISE_TABLE    = 3;
    
    private NyGame      game;
    
    private MenuSP      menuSP;
    
    /**
     * Properties of the canvas passed to the constructor; only its markers are read here.
     */
    private GraphProprietes   menuProp;
    
    public Menu( NyGame pGame, MenuSP menuSP, GraphElement toileMenu) {
       
        game = pGame;
        this.menuSP = menuSP;
        menuProp = toileMenu.getProprietes();
        placerBoutons();
    }
    
    private void placerBoutons(){

       // Any button type other than the two navigation types adds no buttons, so the group stays
       // empty.
       switch (menuSP.getTypeBoutons()) {
           case NAVIGATION:
               placerBoutonsNavigation();
               break;
               
           case NAVIGATION_TEXT:
               placerBoutonsNavigationText();
               break;
           default:
               break;
       }
    }
    
    private void placerBoutonsNavigation() {
        
        // Les boutons sont empilés vers le bas à partir de la balise de table
        Balise position                 = menuProp.getBalise( BALISE_TABLE);
        float posX                      = position.getX();
        float posY                      = position.getY();
        NavigationBouton bouton         = null;
        MenuBoutonSP boutonSP           = null;
        int numBouton                   = 1;
        float espace                    = 0.0f;
        
        // Buttons are numbered from 1 to getNbBoutons inclusive; a count of zero or less places
        // nothing.
        while( numBouton <= menuSP.getNbBoutons()) {
            
            boutonSP    = menuSP.getBouton( numBouton);
            // Every button gets the menu's shared reference specification for its look; only the
            // text, the activity and the step come from the per-button specification.
            bouton      = new NavigationBouton( game,  menuSP.getBoutonRefSP(), position );
            bouton.setTexte( game.getTexte( boutonSP.getLibelle()));
            bouton.setActivity( new Activity( game, boutonSP.getOrigineActivity(), boutonSP.getCibleActivity()));
            bouton.setActivityStep( boutonSP.getCibleStep());
            addActor( bouton);
                
            // Example: a height of 40 and a ratio of 0.25 give a gap of 10, so the next button
            // starts 50 units lower.
            espace      = bouton.getHauteur() * menuSP.getRatioPad();
            posY        = posY - ( bouton.getHauteur() + espace );
            // A new Balise is built each time, so the one already handed to the previous button is
            // left unchanged.
            position    = new Balise( posX, posY);
            numBouton++;
         }
    }

    private void placerBoutonsNavigationText() {
        
        Balise position                 = menuProp.getBalise( BALISE_TABLE);
        float posX                      = position.getX();
        float posY                      = position.getY();
        NavigationTextBouton bouton     = null;
        MenuBoutonSP boutonSP           = null;
        int numBouton                   = 1;
        float espace                    = 0.0f;
        
        while( numBouton <= menuSP.getNbBoutons()) {
            
            boutonSP    = menuSP.getBouton( numBouton);
            // Text buttons take the whole per-button specification and centre themselves on the
            // given position.
            bouton      = new NavigationTextBouton( game, boutonSP, position );
            addActor( bouton);
                
            // Here the height is the TextButton's own actor height, so the gap scales with the
            // skin-sized button, not with a canvas.
            espace      = bouton.getHauteur() * menuSP.getRatioPad();
            posY        = posY - ( bouton.getHauteur() + espace );
            position    = new Balise( posX, posY);
            numBouton++;
         }
    }
}
