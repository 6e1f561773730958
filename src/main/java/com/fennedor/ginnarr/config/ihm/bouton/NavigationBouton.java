/*
 * A navigation button with active, pressed and inactive canvases. Each canvas holds its own
 * default-skin label placed at marker 1. A click shows the pressed state. After scene2d's visual
 * pressed duration, it asks the game to switch to the configured activity's specification and step
 * at the stored load level, using the game's own origin activity. The defaults are the MAIN
 * activity, step NA and the final load level, and the setters must change them before the click to
 * take effect.
 */
package com.fennedor.ginnarr.config.ihm.bouton;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Activity;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;

public class NavigationBouton extends Group {

    private GraphElement    boutonActif;
    
    private GraphElement    boutonInactif;
    
    private GraphElement    boutonPressed;
    
    // Affiche l'état pressé puis lance l'activité cible après la durée visuelle du clic
    private ClickListener clickListener     = new ClickListener() {
        
        @Override
        public void clicked( InputEvent event, float x, float y) {
            setBoutonPressed();

            Timer.schedule( new Task() {
                
                @Override
                public void run() {
                    // Only the specification of the stored activity is passed here; the origin
                    // comes from the game's origineActivity field.
                    game.setActivity( game.origineActivity, activity.getSpec(), activityStep, loadLevel);
                }
            }, ClickListener.visualPressedDuration);
        }
    };
    
    protected NyGame      game;

    
    private BoutonSP    specification;
    
    private Balise      positionBouton;

    private Label       texteActif;
    
    private Label       textePressed;
      
    private Label       texteInactif;
    
    /**
     * Defaults to an Activity for ActivitySP.MAIN and is replaced through either setActivity.
     */
    private Activity    activity;
    
    private ActivityStepSP activityStep;
    
    /**
     * Forwarded to game.setActivity on click; it defaults to NyGame.FINAL_LOAD_LEVEL.
     */
    private float       loadLevel;

    public NavigationBouton( NyGame pGame, BoutonSP spec, Balise position) {
       
        game                    = pGame;
        
        specification           = spec;
        positionBouton          = position;
        
        String texte            = game.getTexte( specification.getTexteSP());
        texteActif              = new Label(texte, game.writer.getDefaultSkin());
        textePressed            = new Label(texte, game.writer.getDefaultSkin());
        texteInactif            = new Label(texte, game.writer.getDefaultSkin());
        
        definirBoutonActif();
        definirBoutonPressed();
        definirBoutonInactif();
        activity                = new Activity( game, ActivitySP.MAIN);
        activityStep            = ActivityStepSP.NA;
        loadLevel               = NyGame.FINAL_LOAD_LEVEL;

        setBoutonActif();
    }

    public void definirBoutonActif() {
        
        GraphElementSP elementSP    = specification.getBoutonActifSP();
        boutonActif                 = new GraphElement( elementSP, positionBouton);
        
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonActif.getBalise(balisePositionTexte);
        // Unlike ActionBouton, the label is placed by its bottom-left corner at the marker, not
        // centred on it.
        texteActif.setPosition(positionTexte.getX(), positionTexte.getY());
        boutonActif.addActor(texteActif);
    }
    
    public void definirBoutonPressed() {
        
        GraphElementSP elementSP    = specification.getBoutonPressedSP();
        boutonPressed               = new GraphElement( elementSP, positionBouton);
        
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonPressed.getBalise(balisePositionTexte);
        textePressed.setPosition(positionTexte.getX(), positionTexte.getY());
        boutonPressed.addActor(textePressed);
    }

    public void definirBoutonInactif() {
    
        GraphElementSP elementSP    = specification.getBoutonInactifSP();
        boutonInactif               = new GraphElement( elementSP, positionBouton);
        
        int balisePositionTexte = 1;
        Balise positionTexte    = boutonInactif.getBalise(balisePositionTexte);
        texteInactif.setPosition(positionTexte.getX(), positionTexte.getY());
        boutonInactif.addActor(texteInactif);
    }
    
    public float getLargeur() {
        return boutonActif.getProprietes().getLargeur();
    }
    
    public float getHauteur() {
        return boutonActif.getProprietes().getHauteur();
    }
    
    public void setTexte( String texte) {
        
        texteActif.setText( texte);
        textePressed.setText( texte);
        texteInactif.setText( texte);
        
        texteActif.setAlignment( Align.center);
        textePressed.setAlignment( Align.center);
        texteInactif.setAlignment( Align.center);
    }
    
    public void setActivity( Activity activity) {
       this.activity    = activity;
    }
    
    public void setActivity( ActivitySP specification) {
        // Builds a new Activity from the given specification, replacing any activity set earlier.
        activity    = new Activity( game, specification);
    }
    
    public void setActivityStep( ActivityStepSP step) {
       activityStep    = step;
    }
    
    public void setLoadLevel( float loadLevel) {
        this.loadLevel  = loadLevel;
     }
    
    public void setBoutonActif() {
        // clear also drops the click listener, so re-adding it here leaves exactly one attached.
        clear();
        addActor( boutonActif);
        addListener( clickListener);
    }

    public void setBoutonPressed() {
        // Because clear removes the click listener, further clicks are ignored while the pressed
        // state is shown.
        clear();
        addActor( boutonPressed);
    }
    
    public void setBoutonInactif() {
        clear();
        // No listener is attached in this state, so the button ignores clicks.
        addActor( boutonInactif);
    }
}
