/*
 * A button with four canvas states: active, pressed, inactive and validated. Each state carries
 * its own copy of the label, centred on marker 1 of that state's canvas. Only one state's canvas
 * is a child at a time, and the setBouton methods swap it and attach the matching listener. A
 * click in the active or validated state shows the pressed state. After scene2d's visual pressed
 * duration, it calls the declencheur with the current action and the button id, then returns to
 * the active state.
 */
package com.fennedor.ginnarr.config.ihm.bouton;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;

public class ActionBouton extends Group implements Disposable {

    protected GraphElement  boutonActif;
    
    protected GraphElement  boutonInactif;
    
    protected GraphElement  boutonPressed;
    
    protected GraphElement  boutonValide;
    
    // Affiche l'état pressé puis déclenche l'action après la durée visuelle du clic
    private ClickListener clickListener     = new ClickListener() {
        
        @Override
        public void clicked( InputEvent event, float x, float y) {
            setBoutonPressed();
            // The Timer task runs later, so the pressed look is visible before the action fires
            // and before the button switches back to active.
            Timer.schedule( new Task() {
                
                @Override
                public void run() {
                    activerBouton();
                }
            }, ClickListener.visualPressedDuration);
        }
    };
    
    /**
     * Listener that ignores clicks; it is attached in the inactive state.
     */
    private ClickListener noListener     = new ClickListener() {
        
        @Override
        public void clicked( InputEvent event, float x, float y) {
        }
    };
    
    protected NyGame      game;
    
    protected BoutonSP    specification;
    
    protected Balise      positionBouton;
    
    protected Label       texteActif;
    
    protected Label       textePressed;
    
    protected Label       texteInactif;
    
    protected Label       texteValide;
    
    protected Declencheur declencheurAction;
    
    /**
     * Holds ActionSP.NA until setAction is called.
     */
    protected ActionSP  action;
    
    public ActionBouton( NyGame pGame, BoutonSP spec, Balise position, Declencheur declencheur) {
       
        game                    = pGame;
        
        specification           = spec;
        positionBouton          = position;
        
        // A separate Label is made for each state because a scene2d actor has only one parent, so
        // one label cannot sit in four canvases.
        String texte            = game.getTexte( specification.getTexteSP());
        Skin skin               = game.writer.getSkin( specification.getFontSP());
        texteActif              = new Label( texte, skin);
        textePressed            = new Label( texte, skin);
        texteInactif            = new Label( texte, skin);
        texteValide             = new Label( texte, skin);
        
        // These calls rely on the labels built just above and on positionBouton already being set.
        definirBoutonActif();
        definirBoutonPressed();
        definirBoutonInactif();
        definirBoutonValide();
        
        declencheurAction       = declencheur;
        action                  = ActionSP.NA;
        // The button starts in the active state with the click listener attached.
        setBoutonActif();
    }
    
    public void definirBoutonActif() {
        
        GraphElementSP elementSP    = specification.getBoutonActifSP();
        boutonActif                 = new GraphElement( elementSP, positionBouton);
        
        // Marker 1 of each state canvas is where that state's text is centred.
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonActif.getBalise( balisePositionTexte);
        texteActif.setPosition( positionTexte.getX(), positionTexte.getY(), Align.center);
        boutonActif.addActor( texteActif);
    }
    
    public void definirBoutonPressed() {
        
        GraphElementSP elementSP    = specification.getBoutonPressedSP();
        boutonPressed               = new GraphElement( elementSP, positionBouton);
        
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonPressed.getBalise( balisePositionTexte);
        textePressed.setPosition( positionTexte.getX(), positionTexte.getY(), Align.center);
        boutonPressed.addActor( textePressed);
    }
    
    public void definirBoutonInactif() {
    
        GraphElementSP elementSP    = specification.getBoutonInactifSP();
        boutonInactif               = new GraphElement( elementSP, positionBouton);
        
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonInactif.getBalise( balisePositionTexte);
        texteInactif.setPosition( positionTexte.getX(), positionTexte.getY(), Align.center);
        boutonInactif.addActor( texteInactif);
    }
    
    public void definirBoutonValide() {
        
        GraphElementSP elementSP    = specification.getBoutonValideSP();
        boutonValide                = new GraphElement( elementSP, positionBouton);
        
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonValide.getBalise( balisePositionTexte);
        texteValide.setPosition( positionTexte.getX(), positionTexte.getY(), Align.center);
        boutonValide.addActor( texteValide);
    }
    
    public void dispose() {      
        // The children are removed from the group before the canvases are disposed.
        clearChildren();
        boutonActif.dispose();
        boutonPressed.dispose();
        boutonInactif.dispose();
        boutonValide.dispose();
    }
    
    public float getLargeur() {
        // The size comes from the active canvas alone, whichever state is shown.
        return boutonActif.getProprietes().getLargeur();
    }
    
    public float getHauteur() {
        return boutonActif.getProprietes().getHauteur();
    }

    public void setTexte( String texte) {
        
        // All four labels get the same text, so switching state never changes what is written.
        texteActif.setText( texte);
        textePressed.setText( texte);
        texteInactif.setText( texte);
        texteValide.setText( texte);
        
        texteActif.setAlignment( Align.center);
        textePressed.setAlignment( Align.center);
        texteInactif.setAlignment( Align.center);
        texteValide.setAlignment( Align.center);
    }
    
    public void setAction( ActionSP actionSP) {
       action    = actionSP;
    }
 
    public void setBoutonActif() {
        // Actor.clear also removes this group's listeners, so only the listener added below
        // remains; without the clear, listeners would pile up on each state change.
        clear();
        addActor( boutonActif);
        addListener( clickListener);
    }
    
    public void setBoutonPressed() {
        
        // When the specification has no pressed state, the current canvas stays visible during the
        // delay.
        if( specification.contientBoutonPressed()) {
            clear();
            addActor( boutonPressed);
        }
    }
    
    public void setBoutonInactif() {
        clear();
        addActor( boutonInactif);
        // The earlier click listener was removed by clear, so in this state clicks do nothing.
        addListener( noListener);
    }
    
    public void setBoutonValide() {
        clear();
        addActor( boutonValide);
        addListener( clickListener);
    }
    
    protected void activerBouton() {
        
        // The button id tells the declencheur which button fired the action.
        declencheurAction.activer( action, specification.getId());
        
        setBoutonActif();
    }
}
