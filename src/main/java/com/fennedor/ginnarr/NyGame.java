package com.fennedor.ginnarr;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.utils.Timer;
import com.fennedor.ginnarr.config.GameParam;
import com.fennedor.ginnarr.config.activity.Activity;
import com.fennedor.ginnarr.config.activity.LoadingScreen;
import com.fennedor.ginnarr.config.audio.AudioElement;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.writer.GameWriter;
import com.fennedor.ginnarr.config.writer.I18nManager;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;
import com.fennedor.ginnarr.specifications.config.GameContexteSP;
import com.fennedor.ginnarr.specifications.config.audio.AudioElementSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;
import com.fennedor.ginnarr.specifications.univers.AventureSP;
import com.fennedor.ginnarr.univers.Aventure;

/**
 * Classe qui initialise et traite l'ensemble des composants d'une partie.
 *
 */
public class NyGame extends Game {

	/** Le contexte de la partie */
	private static final GameContexteSP CONTEXTE_GAME = GameContexteSP.PRODUCTION;

	/** ID utilisé pour la sauvegarde */
	public static final String ID_GAME_SAVE = "ginnarr_01";
	
	/** Valeur d'initialisation du chargement de la partie */
	public static final float INIT_LOAD_LEVEL = 0f;
	/** Valeur du chargement principal de la partie */
	public static final float MAIN_LOAD_LEVEL = 0.3f;
	/** Valeur du premier de screen de menu */
	public static final float MENU_LOAD_LEVEL = 0.5f;
	/** Valeur du chargement initial suivant */
	public static final float IN_PROGRESS_LOAD_LEVEL = 0.9f;
	/** Valeur du chargement complet de la partie */
	public static final float FINAL_LOAD_LEVEL = 1f;

	/** Niveau de chargement de la partie */
	public float gameLoadLevel = INIT_LOAD_LEVEL;

	/** Origine de l'activité */
	public ActivitySP origineActivity;

	/** Background de l'application */
	public GraphElement fondEcran;
	/** Musique de l'application */
	public AudioElement gameMusic;
	
	/** Param du jeu */
	public GameParam param;
	/** Gestionnaire des textes à afficher du jeu */
	public GameWriter writer;

	/** Aventure en cours */
	public Aventure aventureCourante;

	/**
	 * Constructeur principal
	 */
	public NyGame() { 
		super(); 
	}

	@Override
	public void create() {

		// Initialisation de la partie
		setActivity(ActivitySP.MAIN, ActivitySP.MAIN, MAIN_LOAD_LEVEL);
		// The loading screen for MAIN is set first, while gameLoadLevel is still 0, so the 0.3
		// threshold is not yet met. Data loading only starts afterwards.
		chargerGameDataAsynchrone();
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void dispose() {
		fondEcran.dispose();
		gameMusic.dispose();
	}
	
	/**
	 * @return le niveau de chargement de la partie
	 */
	public float getGameLoadLevel() {
		return gameLoadLevel;
	}

	/**
	 * @return si le niveau de chargement de la partie a atteint le paramètre
	 * @param niveau le niveau de chargement à tester
	 */
	public boolean estChargementNiveau(float niveau) {
		// Inclusive comparison, so a threshold of exactly MAIN_LOAD_LEVEL (0.3) passes as soon as
		// that value is assigned.
		return gameLoadLevel >= niveau;
	}

	/**
	 * @return si le chargement de la partie est complet
	 */
	public boolean estChargementComplet() {
		return gameLoadLevel >= FINAL_LOAD_LEVEL;
	}

	/**
	 * @param contexteCible le contexte à comparer avec celui de la partie
	 * @return si le niveau du contexte de la partie est inférieur ou égal à celui du contexte cible
	 */
	public boolean estGameContexteNiv(GameContexteSP contexteCible) {
		boolean resultat = false;
		int niveauGame = CONTEXTE_GAME.getNiveau();
		int niveauCible = contexteCible.getNiveau();
		// A lower context level meets every target at or above it. The result is true when the
		// game's level is less than or equal to the target's.
		if (niveauGame <= niveauCible) {
			resultat = true;
		}
		return resultat;
	}

	/**
	 * Démarre le chargement des données de manière asynchrone.
	 */
	private void chargerGameDataAsynchrone() {
		// Reset to 0 so that any threshold waited on by a loading screen counts from the start.
		gameLoadLevel = INIT_LOAD_LEVEL;
		// libGDX Timer runs the task on the main loop thread after 0.5 s. That gives the loading
		// screen set in create() time to be shown before the load begins.
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				chargerGameData();
			}
		}, 0.5f);
	}
	
	/**
	 * Chargement de données du jeu.
	 */
	private void chargerGameData() {

		// Chargement de l'écran de les données graphiques
		fondEcran = new GraphElement(GraphElementSP.TOILE_MAIN);
		// Intermediate steps run 0.075, then 0.15, then MAIN_LOAD_LEVEL * 0.8 = 0.24, staying
		// below the 0.3 threshold until the graphics and writer exist.
		gameLoadLevel = 0.075f;
		origineActivity = ActivitySP.MAIN;
		gameLoadLevel = 0.15f;
		writer = new GameWriter(FontSP.DEFAULT);
		gameLoadLevel = MAIN_LOAD_LEVEL * 0.8f;

		// Chargement des données du jeu et récup des paramètres sauvegardés
		gameLoadLevel = MAIN_LOAD_LEVEL;
		// param must be built before the music check. gererGameMusic and getTexte also read it and
		// depend on this step having run.
		param = new GameParam();
		gameMusic = new AudioElement(AudioElementSP.NA);
		gameMusic.setLooping(false);
		if (param.estGameMusicOn()) { 
			gameMusic.play(); 
		}
		// MENU_LOAD_LEVEL * 0.8 = 0.4, below the 0.5 menu threshold until the adventure starts
		// loading.
		gameLoadLevel = MENU_LOAD_LEVEL * 0.8f;

		// Chargement des données de l'aventure à partir de la sauvegarde
		gameLoadLevel = MENU_LOAD_LEVEL;
		// FINAL_LOAD_LEVEL is reached only after the adventure is built, so estChargementComplet()
		// implies every field above is set.
		aventureCourante = new Aventure(AventureSP.FOREST_MAZE);

		// Chargement de la partie effectué
		gameLoadLevel = FINAL_LOAD_LEVEL;
	}

	/**
	 * Changer l'activité
	 * @param cibleSP l'activité cible à charger
	 */
	public void setActivity(ActivitySP origineSP, ActivitySP cibleSP) {
		// Without a level argument, the target loads only once loading reaches FINAL_LOAD_LEVEL
		// (1). Otherwise a LoadingScreen waits for it. origineActivity is recorded before either
		// path.
		origineActivity = origineSP;
		Activity activity = new Activity(this, cibleSP);
		if (estChargementComplet()) { 
			activity.getLoader().charger(); 
		} 
		else { 
			setScreen(new LoadingScreen(this, cibleSP, FINAL_LOAD_LEVEL)); 
		}
	}
	
	/**
	 * Changer l'activité au chargement d'une étape particulière
	 * @param cibleSP l'activité cible à charger
	 * @param step l'étape à charger
	 */
	public void setActivity(ActivitySP origineSP, ActivitySP cibleSP, ActivityStepSP step) {
		origineActivity = origineSP;
		Activity activity = new Activity(this, cibleSP);
		if (estChargementComplet()) { 
			activity.getLoader().charger(step); 
		} 
		else { 
			setScreen(new LoadingScreen(this, cibleSP, step, FINAL_LOAD_LEVEL)); 
		}
	}
	
	/**
	 * Changer l'activité après le chargement d'un niveau donné
	 * @param cibleSP l'activité cible à charger
	 * @param niveauChargement niveau du chargement à atteindre avant le chargement
	 */
	public void setActivity(ActivitySP origineSP, ActivitySP cibleSP, float niveauChargement) {
		origineActivity = origineSP;
		Activity activity = new Activity(this, cibleSP);
		// Same as the overload above, but the wait ends at niveauChargement instead of 1. For
		// example, 0.3 lets MAIN load before the adventure is ready.
		if (estChargementNiveau(niveauChargement)) { 
			activity.getLoader().charger(); 
		} 
		else { 
			setScreen(new LoadingScreen(this, cibleSP, niveauChargement)); 
		}
	}
	
	/**
	 * Changer l'activité au chargement d'une étape particulière,
	 * après le chargement d'un niveau donné
	 * @param cibleSP l'activité cible à charger
	 * @param step l'étape à charger
	 * @param niveauChargement niveau du chargement à atteindre avant le chargement
	 */
	public void setActivity(ActivitySP origineSP, ActivitySP cibleSP, 
			ActivityStepSP step, float niveauChargement) {
		origineActivity = origineSP;
		Activity activity = new Activity(this, cibleSP);
		if (estChargementNiveau(niveauChargement)) { 
			activity.getLoader().charger(step); 
		} 
		else { 
			setScreen(new LoadingScreen(this, cibleSP, step, niveauChargement)); 
		}
	}

	/**
	 * Gérer l'état de la music du jeu
	 */
	public void gererGameMusic() {
		// Play when the saved setting is on, otherwise stop. param only exists once
		// chargerGameData has run.
		if (param.estGameMusicOn()) { 
			gameMusic.play(); 
		} 
		else { 
			gameMusic.stop(); 
		}
	}

	/**
	 * Retourner le texte à partir du gestionnaire de textes
	 * @param refTexte l'id du texte à afficher
	 * @param args les paramètres nécessaires à la 
	 * 	constitution du texte à partir de son ID
	 * @return le string du texte à afficher
	 */
	public String getTexte(TexteSP refTexte, Object... args) {
		// Texts come from the I18n manager held by param, which is assigned during
		// chargerGameData.
		I18nManager manager = param.getI18nGest();
		return manager.getTexte(refTexte, args);
	}
	
}
