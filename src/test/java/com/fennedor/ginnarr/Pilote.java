package com.fennedor.ginnarr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.fennedor.ginnarr.activity.niveaulab.panneau.SortiePanneau;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionBasIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionDroiteIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionGaucheIC;
import com.fennedor.ginnarr.config.ihm.calque.ManetteDirectionHautIC;
import com.fennedor.ginnarr.specifications.config.graph.BalisesSP;
import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.univers.Ginnarr;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Outil de test : conduit Ginnarr dans l'area courante en tenant les bras de la manette
 * (le drapeau d'activation que posent leurs calques quand le joueur appuie).
 */
public class Pilote {

	/** Premier numéro des balises de la grille sur la toile du niveau (comme NiveauLabAS). */
	private static final int BALISE_BLOC_ELEMENT_INIT = 6;
	private static final float PRECISION = 1f;

	private final Partie partie;

	public Pilote(Partie partie) {
		this.partie = partie;
	}

	public static Balise centre(int ligne, int colonne) {
		return BalisesSP.TOILE_NIVEAU_LABYRINTHE.getBalise(AreaSP.getBaliseRef(BALISE_BLOC_ELEMENT_INIT, ligne, colonne));
	}

	public Balise position() {
		Ginnarr ginnarr = partie.acteur(Ginnarr.class);
		return partie.surJeu(ginnarr::getPosition);
	}

	/** La case où se tient Ginnarr. */
	public int[] cellule() {
		Balise position = position();
		int[] meilleure = null;
		float distance = Float.MAX_VALUE;
		for (int ligne = 1; ligne <= AreaSP.NB_LIGNES; ligne++) {
			for (int colonne = 1; colonne <= AreaSP.NB_COLONNES; colonne++) {
				Balise centre = centre(ligne, colonne);
				float d = Math.abs(centre.getX() - position.getX()) + Math.abs(centre.getY() - position.getY());
				if (d < distance) {
					distance = d;
					meilleure = new int[] { ligne, colonne };
				}
			}
		}
		return meilleure;
	}

	/** Conduit Ginnarr par les cases libres jusqu'à la case libre (ligne, colonne). */
	public void allerA(int ligne, int colonne) {
		AreaSP area = partie.game.aventureCourante.getAreaSP();
		for (int[] etape : chemin(area, cellule(), ligne, colonne)) {
			Balise cible = centre(etape[0], etape[1]);
			Balise position = position();
			if (Math.abs(cible.getX() - position.getX()) > PRECISION) {
				avancer(cible.getX() > position.getX() ? DirectionSP.DROITE : DirectionSP.GAUCHE, cible);
			}
			if (Math.abs(cible.getY() - position.getY()) > PRECISION) {
				avancer(cible.getY() > position.getY() ? DirectionSP.HAUT : DirectionSP.BAS, cible);
			}
		}
	}

	/** La case de l'accès numAcces de l'area courante. */
	public int[] acces(int numAcces) {
		AreaSP area = partie.game.aventureCourante.getAreaSP();
		int index = area.getAccesBaliseRef(BALISE_BLOC_ELEMENT_INIT, numAcces) - BALISE_BLOC_ELEMENT_INIT;
		return new int[] { index / AreaSP.NB_COLONNES + 1, index % AreaSP.NB_COLONNES + 1 };
	}

	/** La direction qui mène de l'intérieur de l'area dans l'accès numAcces. */
	public DirectionSP versAcces(int numAcces) {
		int[] acces = acces(numAcces);
		return acces[0] == 1 ? DirectionSP.HAUT : acces[0] == AreaSP.NB_LIGNES ? DirectionSP.BAS
				: acces[1] == 1 ? DirectionSP.GAUCHE : DirectionSP.DROITE;
	}

	/** Va devant l'accès numAcces et y entre, jusqu'à changer d'écran ou au panneau de sortie. */
	public void sortirPar(int numAcces) {
		int[] acces = acces(numAcces);
		DirectionSP direction = versAcces(numAcces);
		int dedansLigne = acces[0] == 1 ? 2 : acces[0] == AreaSP.NB_LIGNES ? acces[0] - 1 : acces[0];
		int dedansColonne = acces[1] == 1 ? 2 : acces[1] == AreaSP.NB_COLONNES ? acces[1] - 1 : acces[1];
		allerA(dedansLigne, dedansColonne);
		Screen ecran = partie.ecran();
		pousser(direction, () -> partie.game.getScreen() != ecran || Partie.trouver(SortiePanneau.class) != null);
	}

	/**
	 * Tient un bras de la manette jusqu'à la cible sur son axe, image par image sur le fil du jeu :
	 * le bras est lâché une image avant, le pas déjà lancé l'y amène.
	 */
	private void avancer(DirectionSP direction, Balise cible) {
		CompletableFuture<String> fin = new CompletableFuture<>();
		Screen ecran = partie.ecran();
		long[] limite = { System.currentTimeMillis() + 1000 };
		float[] restant = { Float.MAX_VALUE };
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				Balise position = Partie.trouver(Ginnarr.class).getPosition();
				float nouveau = direction.getVecteurGraphique().getX() * (cible.getX() - position.getX())
						+ direction.getVecteurGraphique().getY() * (cible.getY() - position.getY());
				float pas = partie.game.aventureCourante.getGinnarrVitesse() * Gdx.graphics.getDeltaTime();
				if (nouveau < restant[0] - 0.01f) limite[0] = System.currentTimeMillis() + 1000;
				restant[0] = nouveau;
				if (nouveau <= Math.max(PRECISION, 1.5f * pas)) {
					activer(direction, false);
					fin.complete("");
				} else if (System.currentTimeMillis() > limite[0] || partie.game.getScreen() != ecran) {
					activer(direction, false);
					fin.complete("Ginnarr bloqué vers " + direction + " à " + position.getX() + "," + position.getY()
							+ " dans " + partie.game.aventureCourante.getAreaSP() + " pour " + cible.getX() + "," + cible.getY());
				} else {
					activer(direction, true);
					Gdx.app.postRunnable(this);
				}
			}
		});
		String erreur;
		try {
			erreur = fin.get(60, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		if (!erreur.isEmpty()) throw new AssertionError(erreur);
		Partie.pause(20);
	}

	/** Tient un bras de la manette jusqu'à la condition, 10 s au plus. */
	public void pousser(DirectionSP direction, BooleanSupplier condition) {
		tenir(direction, true);
		try {
			partie.attendre(condition);
		} finally {
			tenir(direction, false);
		}
	}

	public void tenir(DirectionSP direction, boolean active) {
		partie.surJeu(() -> {
			activer(direction, active);
			return null;
		});
	}

	/** Sur le fil du jeu : pose le drapeau du calque de ce bras de la manette. */
	private static void activer(DirectionSP direction, boolean active) {
		if (direction == DirectionSP.HAUT) Partie.trouver(ManetteDirectionHautIC.class).activation = active;
		if (direction == DirectionSP.BAS) Partie.trouver(ManetteDirectionBasIC.class).activation = active;
		if (direction == DirectionSP.GAUCHE) Partie.trouver(ManetteDirectionGaucheIC.class).activation = active;
		if (direction == DirectionSP.DROITE) Partie.trouver(ManetteDirectionDroiteIC.class).activation = active;
	}

	/** Plus court chemin par les cases libres (la dernière case peut être un accès). */
	private static List<int[]> chemin(AreaSP area, int[] depart, int ligne, int colonne) {
		Map<Integer, Integer> precedent = new HashMap<>();
		Deque<Integer> aVoir = new ArrayDeque<>();
		int debut = AreaSP.getIndexBloc(depart[0], depart[1]);
		int arrivee = AreaSP.getIndexBloc(ligne, colonne);
		precedent.put(debut, debut);
		aVoir.add(debut);
		while (!aVoir.isEmpty() && !precedent.containsKey(arrivee)) {
			int index = aVoir.poll();
			int l = index / AreaSP.NB_COLONNES + 1;
			int c = index % AreaSP.NB_COLONNES + 1;
			int[][] voisins = { { l + 1, c }, { l - 1, c }, { l, c + 1 }, { l, c - 1 } };
			for (int[] v : voisins) {
				if (v[0] < 1 || v[0] > AreaSP.NB_LIGNES || v[1] < 1 || v[1] > AreaSP.NB_COLONNES) continue;
				int suivant = AreaSP.getIndexBloc(v[0], v[1]);
				boolean libre = !area.getBlocElementSP(v[0], v[1]).existe() || suivant == arrivee;
				if (libre && !precedent.containsKey(suivant)) {
					precedent.put(suivant, index);
					aVoir.add(suivant);
				}
			}
		}
		if (!precedent.containsKey(arrivee)) throw new AssertionError("pas de chemin vers " + ligne + "," + colonne);
		List<int[]> etapes = new ArrayList<>();
		for (int index = arrivee; index != debut; index = precedent.get(index)) {
			etapes.add(new int[] { index / AreaSP.NB_COLONNES + 1, index % AreaSP.NB_COLONNES + 1 });
		}
		Collections.reverse(etapes);
		return etapes;
	}
}
