package com.fennedor.ginnarr;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.popup.PopupStage;

import org.lwjgl.glfw.GLFW;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Outil de test : lance NyGame dans une fenêtre de 960x640 (il faut un DISPLAY, Xvfb suffit),
 * avec ses préférences dans un dossier donné, et le joue par ses propres entrées.
 */
public class Partie {

	public static final int HAUTEUR = 640;

	public final NyGame game = new NyGame();
	/** Le premier écran que le jeu a montré. */
	public final Screen premierEcran;
	private final Thread thread;

	public Partie(File preferences) {
		thread = new Thread(() -> {
			Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
			config.setWindowedMode(960, HAUTEUR);
			config.disableAudio(true);
			config.setPreferencesConfig(preferences.getAbsolutePath() + File.separator, Files.FileType.Absolute);
			try {
				new Lwjgl3Application(game, config);
			} catch (GdxRuntimeException e) {
				// Xvfb refuse parfois une connexion : GLFW est initialisé de nouveau, puis relancé.
				pause(500);
				if (!GLFW.glfwInit()) throw e;
				new Lwjgl3Application(game, config);
			}
		});
		thread.start();
		long fin = System.currentTimeMillis() + 20000;
		while (game.getScreen() == null && System.currentTimeMillis() < fin) pause(5);
		premierEcran = game.getScreen();
		attendre(() -> game.estChargementComplet() && game.getScreen() instanceof ActivityScreen);
	}

	/** Attend une condition, lue sur le fil du jeu, 20 s au plus. */
	public void attendre(BooleanSupplier condition) {
		long fin = System.currentTimeMillis() + 20000;
		while (!surJeu(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > fin) throw new AssertionError("condition non atteinte");
			pause(20);
		}
	}

	public <T> T surJeu(Callable<T> action) {
		if (!thread.isAlive()) throw new AssertionError("le jeu est arrêté");
		CompletableFuture<T> resultat = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				resultat.complete(action.call());
			} catch (Throwable t) {
				resultat.completeExceptionally(t);
			}
		});
		try {
			return resultat.get(20, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	public Screen ecran() {
		return surJeu(game::getScreen);
	}

	/** Clic à la position (x, y) du jeu, y vers le haut. */
	public void cliquer(float x, float y) {
		surJeu(() -> {
			InputProcessor entree = Gdx.input.getInputProcessor();
			entree.touchDown((int) x, HAUTEUR - (int) y, 0, Buttons.LEFT);
			return entree.touchUp((int) x, HAUTEUR - (int) y, 0, Buttons.LEFT);
		});
	}

	public void touche(int keycode) {
		surJeu(() -> Gdx.input.getInputProcessor().keyDown(keycode));
	}

	/** La couleur affichée au point (x, y) du jeu après le rendu d'une image. */
	public Color couleur(float x, float y) {
		return surJeu(() -> {
			game.render();
			Pixmap pixmap = Pixmap.createFromFrameBuffer((int) x, (int) y, 1, 1);
			Color couleur = new Color(pixmap.getPixel(0, 0));
			pixmap.dispose();
			return couleur;
		});
	}

	/** Le premier acteur de la classe demandée sur l'écran courant. */
	public <T extends Actor> T acteur(Class<T> classe) {
		return surJeu(() -> trouver(classe));
	}

	/** Sur le fil du jeu : le Stage de l'écran courant, dernier processeur des entrées. */
	public static Stage stageDuJeu() {
		InputMultiplexer entree = (InputMultiplexer) Gdx.input.getInputProcessor();
		return (Stage) entree.getProcessors().peek();
	}

	/** Sur le fil du jeu : le premier acteur de la classe demandée sur l'écran courant. */
	public static <T extends Actor> T trouver(Class<T> classe) {
		return chercher(stageDuJeu().getRoot(), classe);
	}

	/** Sur le fil du jeu : le nombre d'acteurs de la classe demandée posés sur le Stage de l'écran courant. */
	public static int compter(Class<? extends Actor> classe) {
		int nb = 0;
		for (Actor acteur : stageDuJeu().getActors()) {
			if (classe.isInstance(acteur)) nb++;
		}
		return nb;
	}

	/** Sur le fil du jeu : le popup ouvert de l'écran courant, ou null. */
	public static PopupStage popupOuvert() {
		for (InputProcessor entree : ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors()) {
			if (entree instanceof PopupStage && ((PopupStage) entree).estOuverte()) return (PopupStage) entree;
		}
		return null;
	}

	/** Sur le fil du jeu : les textes affichés sur l'écran courant. */
	public static List<String> textesDuJeu() {
		List<String> textes = new ArrayList<>();
		lire(stageDuJeu().getRoot(), textes);
		return textes;
	}

	private static void lire(Group groupe, List<String> textes) {
		for (Actor acteur : groupe.getChildren()) {
			if (acteur instanceof Label) textes.add(((Label) acteur).getText().toString());
			if (acteur instanceof Group) lire((Group) acteur, textes);
		}
	}

	private static <T extends Actor> T chercher(Group groupe, Class<T> classe) {
		for (Actor acteur : groupe.getChildren()) {
			if (classe.isInstance(acteur)) return classe.cast(acteur);
			if (acteur instanceof Group) {
				T trouve = chercher((Group) acteur, classe);
				if (trouve != null) return trouve;
			}
		}
		return null;
	}

	public boolean estArretee() {
		try {
			thread.join(10000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return !thread.isAlive();
	}

	public void arreter() {
		if (thread.isAlive()) {
			Gdx.app.postRunnable(() -> Gdx.app.exit());
			estArretee();
		}
	}

	public static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static boolean proche(Color attendue, Color lue) {
		return Math.abs(attendue.r - lue.r) < 0.05f && Math.abs(attendue.g - lue.g) < 0.05f
				&& Math.abs(attendue.b - lue.b) < 0.05f;
	}
}
