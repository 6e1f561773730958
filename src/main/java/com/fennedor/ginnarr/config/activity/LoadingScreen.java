/*
 * Shows a loading screen: a background element with a centred label, drawn on a white clear every
 * frame. On each frame it asks the game whether loading at `loadLevel` is done. When the game
 * reports it is, the screen queues a fade-out, builds an `Activity` for the stored specification
 * and calls its loader's `charger` with the stored step. `hide` and `dispose` share one flag, so
 * the Stage and Skin are freed only once.
 */
package com.fennedor.ginnarr.config.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

public class LoadingScreen implements Screen {
	
	// **************************** ATTRIBUT **************************** //
	
	/**
	 * Stage de l'écran de chargement.
	 */
	private Stage screenStage;

	/**
	 * Skin du texte de chargement, libéré avec le Stage.
	 */
	private Skin skin;

	/**
	 * Indicateur de libération du Stage, par hide() ou dispose().
	 */
	private boolean indStageLibere;

	/**
	 * Classe centrale du jeu.
	 */
	protected NyGame game;
	
	/**
	 * Activity whose loader runs once the game reports the loading done.
	 */
	private ActivitySP activitySP;
	
	/**
	 * Step handed to the loader's `charger(ActivityStepSP)`; the constructors without a step set
	 * it to NA.
	 */
	private ActivityStepSP activityStep;
	
	/**
	 * Level checked with `game.estChargementNiveau` each frame; the constructors without it use 1.
	 */
	private float loadLevel;
	
	// **************************** CONSTRUCTEUR **************************** //

	public LoadingScreen(NyGame pGame, ActivitySP activity, ActivityStepSP activityStep, float loadLevel) {
		game = pGame;
		// `definirScreenStage` reads none of the three fields set below, so setting them
		// afterwards is harmless.
		definirScreenStage();
		this.activitySP = activity;
		this.activityStep = activityStep;
		this.loadLevel = loadLevel;
	}
	
	public LoadingScreen(NyGame pGame, ActivitySP activity, ActivityStepSP activityStep) {
		game = pGame;
		definirScreenStage();
		this.activitySP = activity;
		this.activityStep = activityStep;
		this.loadLevel = 1;
	}
	
	public LoadingScreen(NyGame pGame, ActivitySP activity, float loadLevel) {
		game = pGame;
		definirScreenStage();
		this.activitySP = activity;
		this.activityStep = ActivityStepSP.NA;
		this.loadLevel = loadLevel;
	}
	
	public LoadingScreen(NyGame pGame, ActivitySP activity) {
		game = pGame;
		definirScreenStage();
		this.activitySP = activity;
		this.activityStep = ActivityStepSP.NA;
		this.loadLevel = 1;
	}
	
	// **************************** METHODES GESTION SCREEN STAGE **************************** //

	/**
	 * Définition du stage de l'écran de chargement.
	 */
	private void definirScreenStage() {
		screenStage = new Stage();
		
		GraphElement toileFond = new GraphElement(GraphElementSP.TOILE_LOADING_SCREEN);
		skin = new Skin(Gdx.files.internal("ui/loading_skin.json"));
		Label texte = new Label("LOADING IN PROGRESS...", skin);
		Balise centreToileFond = toileFond.getProprietes().getCentre();
		// With `Align.center` the label's middle, not its lower-left corner, sits on the
		// background's centre.
		texte.setPosition(centreToileFond.getX(), centreToileFond.getY(), Align.center);
		
		
		screenStage.addActor(toileFond);
		screenStage.addActor(texte);
	}

	
	// **************************** METHODES PUBLIC (GAME SCREEN) **************************** //

	@Override
	public void render(float delta) {
		// Effacement de l'écran
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// When this is true, a 0.5 s fade is queued and an `Activity` is built. `Activity` picks
		// its loader from `activitySP`, keeping `MainLoader` when the spec matches no case.
		if (game.estChargementNiveau(loadLevel)) {
			screenStage.addAction(Actions.fadeOut(0.5f));
			Activity activityTemp = new Activity(game, activitySP);
			activityTemp.getLoader().charger(activityStep);
		}

		// Affichage des actions de l'écran de chargement
		screenStage.act(delta);
		screenStage.draw();
	}


	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		// Forwards to `dispose`, whose flag keeps a later `dispose` call from freeing the Stage
		// and Skin again.
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// dispose() suit souvent hide() : le Stage et le Skin ne sont libérés qu'une fois.
		if (!indStageLibere) {
			screenStage.dispose();
			// The Skin is freed together with the Stage because the label drawn on it depends on
			// that Skin.
			skin.dispose();
			indStageLibere = true;
		}
	}

}
