package com.fennedor.ginnarr.config.ihm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

/**
 * Classe d'interaction graphique sous la forme d'un calque.
 * Intégre les fonctionnalitées basiques.
 * Classe abstraite.
 *
 */
public abstract class InteractionCalque extends Group {
    
    //Informations graphiques de la toile de fond
    protected static final GraphElementSP SP_TOILE_FOND_DEFAULT = GraphElementSP.TOILE_CALQUE_TRANSPARENT;
    private Label message;
    
    //Balise de position du texte sur la toile de fond
    protected static final int BALISE_TEXTE = 1;
    //Changement de la position d'affichage de la toile de fond
    protected final Balise positionToile;
    
    protected NyGame game;
    protected GraphElementSP toileFondSP;
    protected GraphElement toileFond;
    protected Declencheur declencheurAction; //Lien avec l'IC pour déclencher des évènements extérieur au calque
    
    protected Boolean touch; //Mémorise si l'utilisateur est actuellement en intéraction tactile sur l'écran
    protected Balise debutGeste; //Position (écran) du posé du doigt pour les gestes de déplacement
    protected Balise finGeste; //Position (écran) du lever du doigt pour les gestes de déplacement
    
    /**
     * Construction basique (toile de fond transparente et centré)
     * @param game Lien avec le jeu
     */
    public InteractionCalque(NyGame game) {
	this.game = game;
	toileFondSP = SP_TOILE_FOND_DEFAULT;
	positionToile = null;
	// initialiserAffichage calls the overridable definirMessage while the subclass's own fields
	// are not yet initialised, so overrides must not rely on them.
	initialiserAffichage();
	declencheurAction = new Declencheur();
	initialiserInteraction();
	addListener(clickListener);
	addListener(moveListener);
    }
    
    /**
     * Construction basique (toile de fond transparente, centré et IC
     * d'appel d'une action utilisateur).
     * @param game Lien avec le jeu
     * @param declencheurAction IC d'appel passée en paramètre
     */
    public InteractionCalque(NyGame game, Declencheur declencheurAction) {
	this.game = game;
	toileFondSP = SP_TOILE_FOND_DEFAULT;
	positionToile = null;
	initialiserAffichage();
	this.declencheurAction = declencheurAction;
	initialiserInteraction();
    }
    
    /**
     * Construction basique (toile de fond transparente)
     * @param game Lien avec le jeu
     * @param positionCalque Position (écran) de la toile de fond
     */
    public InteractionCalque(NyGame game, Balise positionCalque) {
	this.game = game;
	toileFondSP = SP_TOILE_FOND_DEFAULT;
	positionToile = positionCalque;
	initialiserAffichage();
	declencheurAction = new Declencheur();
	initialiserInteraction();
    }
    
    /**
     * Construction basique
     * @param game Lien avec le jeu
     * @param positionCalque Position (écran) de la toile de fond
     * @param declencheurAction IC du jeu appelée passée en paramètre
     */
    public InteractionCalque(NyGame game, Balise positionCalque, Declencheur declencheurAction) {
	this.game = game;
	toileFondSP = SP_TOILE_FOND_DEFAULT;
	positionToile = positionCalque;
	initialiserAffichage();
	this.declencheurAction = declencheurAction;
	initialiserInteraction();
    }
    
    /**
     * Construction basique
     * @param game Lien avec le jeu
     * @param toileFondSP Spécifications de la toile de fond
     * @param declencheurAction IC du jeu appelée passée en paramètre
     */
    public InteractionCalque(NyGame game, GraphElementSP toileFondSP, Declencheur declencheurAction) {
	this.game = game;
	this.toileFondSP = toileFondSP;
	positionToile = null;
	initialiserAffichage();
	this.declencheurAction = declencheurAction;
	initialiserInteraction();
    }
    
    /**
     * Construction basique
     * @param game Lien avec le jeu
     * @param toileFondSP Spécifications de la toile de fond
     * @param positionCalque Position (écran) de la toile de fond
     * @param declencheurAction IC du jeu appelée passée en paramètre
     */
    public InteractionCalque(NyGame game, GraphElementSP toileFondSP, Balise positionCalque, Declencheur declencheurAction) {
	this.game = game;
	this.toileFondSP = toileFondSP;
	positionToile = positionCalque;
	initialiserAffichage();
	this.declencheurAction = declencheurAction;
	initialiserInteraction();
    }
    
    //----- Affichage
    
    private void initialiserAffichage() {
	// Without a position the background uses its default placement; with one, it is placed at
	// positionToile.
	if (positionToile == null) {
	    toileFond = new GraphElement(toileFondSP);
	} else {
	    toileFond = new GraphElement(toileFondSP, positionToile);
	}
	// The label is centred (Align.center) on background balise BALISE_TEXTE.
	Balise position = toileFond.getBalise(BALISE_TEXTE);
	String texte = definirMessage();
	message = new Label(texte, game.writer.getDefaultSkin());
	message.setPosition(position.getX(), position.getY(), Align.center);
	// The background is added first so the label is drawn above it.
	addActor(toileFond);
	addActor(message);
    }
    
    private void initialiserInteraction() {
	touch = false;
	debutGeste = new Balise();
	finGeste = new Balise();
	// The listener fields are field initialisers, so they already exist when a constructor calls
	// this method.
	addListener(clickListener);
	addListener(glisserListener);
	addListener(moveListener);
    }
    
    /**
     * Default empty text. It is called during construction, before subclass fields are
     * initialised.
     */
    protected String definirMessage() {
	return "";
    }
    
    /**
     * Only toileFond is released here.
     */
    public void dispose() {
	toileFond.dispose();
    }
    
    //----- Interractions
    
    /**
     * Associe des interractions aux listeners.
     */
    private DragListener glisserListener = new DragListener() {
	@Override
	public void drag(InputEvent event, float x, float y, int pointer) {
	    gererGlisser(event, x, y);
        }
    };
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
	    gererCliquer(event, x, y);
        }
    };
    private InputListener moveListener = new InputListener() {
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	    // Returning true makes scene2d send the later touchDragged and touchUp for this pointer to
	    // this listener. Gdx.input gives screen coordinates with y measured from the top, unlike
	    // the local x and y.
	    touch = true;
	    debutGeste = new Balise(Gdx.input.getX(), Gdx.input.getY());
	    gererDebutMouvement(event, x, y, pointer, button);
	    return true;
	}
	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	    gererMouvementEnCours(event, x, y, pointer);
	}
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	    touch = false;
	    // Screen coordinates again, comparable with debutGeste but not with the local x and y.
	    finGeste = new Balise(Gdx.input.getX(), Gdx.input.getY());
	    gererFinMouvement(event, x, y, pointer, button);
	}
	@Override
	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
	    gererMouvementEntrant(event, x, y, pointer, fromActor);
	}
	@Override
	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
	    gererMouvementSortant(event, x, y, pointer, toActor);
	}
    };
    
    /**
     * Empty hooks for subclasses; each is called from the matching listener above.
     */
    protected void gererGlisser(InputEvent event, float x, float y) {
	
    }
    protected void gererCliquer(InputEvent event, float x, float y) {
	
    }
    
    protected void gererDebutMouvement(InputEvent event, float x, float y, int pointer, int button) {
	
    }
    protected void gererMouvementEnCours(InputEvent event, float x, float y, int pointer) {
	
    }
    protected void gererFinMouvement(InputEvent event, float x, float y, int pointer, int button) {
	
    }
    protected void gererMouvementEntrant(InputEvent event, float x, float y, int pointer, Actor actor) {
	
    }
    protected void gererMouvementSortant(InputEvent event, float x, float y, int pointer, Actor actor) {
	
    }
}
