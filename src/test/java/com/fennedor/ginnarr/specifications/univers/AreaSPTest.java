/*
 * Checks the static area and level data against the rules the game depends on. One test checks
 * that each access link is held by exactly one access slot and leads to an existing access on the
 * same level. Others check that accesses sit on the border with empty space just inside, that the
 * rest of the border is walled, and that each level's treasure total matches its areas. A
 * breadth-first flood from the first access must reach every access and the opening side of every
 * treasure. The tests only read enum data, so they share no state and can run in any order.
 */
package com.fennedor.ginnarr.specifications.univers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * Les données des areas (package areadesc) suivent les règles dont le jeu dépend.
 */
public class AreaSPTest {

	/**
	 * The four orthogonal steps as {row, column} offsets used by the flood fill; diagonal moves
	 * are never explored.
	 */
	private static final int[][] VOISINS = { {1, 0}, {-1, 0}, {0, 1}, {0, -1} };

	@Test
	public void chaqueLienEstPorteParUnSeulAccesEtMeneAUnAccesExistant() {
		Set<AreaLinkSP> liens = new HashSet<>();
		for (AreaSP area : AreaSP.values()) {
			for (int numAcces = 1; numAcces <= area.getNbAreaAcces(); numAcces++) {
				AreaLinkSP lien = area.getAreaAccesSP(numAcces);
				// Set.add returns false on a duplicate, so a link reached from two access slots
				// fails here, naming the area and access number.
				assertTrue(area + " " + numAcces, liens.add(lien));
				assertEquals(area.getNumeroNiveau(), lien.getArea().getNumeroNiveau());
				// Only the upper bound is checked: the target access number must not exceed the
				// number of accesses in the target area.
				assertTrue(area + " " + numAcces, lien.getNumeroAcces() <= lien.getArea().getNbAreaAcces());
			}
		}
		// Together with the uniqueness check above, this requires every AreaLinkSP constant to be
		// used by some access, so no link is left unattached.
		assertEquals(AreaLinkSP.values().length, liens.size());
	}

	@Test
	public void lesAccesSontSurLaBordureEtLaBordureEstMuree() {
		for (AreaSP area : AreaSP.values()) {
			int nbAcces = 0;
			for (int ligne = 1; ligne <= AreaSP.NB_LIGNES; ligne++) {
				for (int colonne = 1; colonne <= AreaSP.NB_COLONNES; colonne++) {
					BlocElementSP bloc = area.getBlocElementSP(ligne, colonne);
					boolean bordLigne = ligne == 1 || ligne == AreaSP.NB_LIGNES;
					boolean bordColonne = colonne == 1 || colonne == AreaSP.NB_COLONNES;
					String lieu = area + " " + ligne + "," + colonne;
					if (bloc.estAcces()) {
						nbAcces++;
						// Exactly one border flag must hold, which rejects interior cells and
						// corners: (1,1) sets both flags and fails, while (1,5) sets only the row
						// flag.
						assertTrue(lieu, bordLigne != bordColonne);
						// Steps one cell inward from the border: row 1 gives 2, the last row gives
						// NB_LIGNES - 1, and any other row is kept. An access at (1,c) therefore
						// checks that (2,c) holds no element.
						int dedansLigne = ligne == 1 ? 2 : ligne == AreaSP.NB_LIGNES ? ligne - 1 : ligne;
						int dedansColonne = colonne == 1 ? 2 : colonne == AreaSP.NB_COLONNES ? colonne - 1 : colonne;
						assertFalse(lieu, area.getBlocElementSP(dedansLigne, dedansColonne).existe());
					} else if (bordLigne || bordColonne) {
						assertTrue(lieu, bloc.estObstacle() && !bloc.estTresor());
					}
				}
			}
			// Counting access blocks and comparing with getNbAreaAcces catches stray access blocks
			// that no link describes.
			assertEquals(area.toString(), area.getNbAreaAcces(), nbAcces);
		}
	}

	@Test
	public void lesTresorsDesAreasFontLeCompteDuNiveau() {
		for (NiveauSP niveau : NiveauSP.values()) {
			int nbTresors = 0;
			for (AreaSP area : AreaSP.values()) {
				// An area belongs to a level when their level numbers match; treasures are summed
				// over all such areas before the level's total is compared.
				if (area.getNumeroNiveau() == niveau.getNumeroNiveau()) {
					for (int ligne = 1; ligne <= AreaSP.NB_LIGNES; ligne++) {
						for (int colonne = 1; colonne <= AreaSP.NB_COLONNES; colonne++) {
							if (area.getBlocElementSP(ligne, colonne).estTresor()) nbTresors++;
						}
					}
				}
			}
			assertEquals(niveau.toString(), niveau.getNbTresors(), nbTresors);
		}
	}

	@Test
	public void accesEtTresorsSontAtteignablesDepuisChaqueAcces() {
		for (AreaSP area : AreaSP.values()) {
			Set<Integer> atteints = atteignables(area);
			for (int ligne = 1; ligne <= AreaSP.NB_LIGNES; ligne++) {
				for (int colonne = 1; colonne <= AreaSP.NB_COLONNES; colonne++) {
					BlocElementSP bloc = area.getBlocElementSP(ligne, colonne);
					String lieu = area + " " + ligne + "," + colonne;
					if (bloc.estAcces()) {
						assertTrue(lieu, atteints.contains(AreaSP.getIndexBloc(ligne, colonne)));
					}
					if (bloc.estTresor()) {
						// The treasure cell itself is not walkable, so the test checks that the
						// cell from which it is opened was reached.
						assertTrue(lieu, atteints.contains(coteOuvert(bloc, ligne, colonne)));
					}
				}
			}
		}
	}

	/** Les cases libres et les accès atteints depuis le premier accès (tous se rejoignent). */
	private static Set<Integer> atteignables(AreaSP area) {
		Set<Integer> atteints = new HashSet<>();
		Deque<int[]> aVoir = new ArrayDeque<>();
		// The scan goes row by row from (1,1) and stops at the first access, because the condition
		// ends the loop once the queue is non-empty. An area with no access returns an empty set.
		for (int index = 0; index < AreaSP.NB_LIGNES * AreaSP.NB_COLONNES && aVoir.isEmpty(); index++) {
			int ligne = index / AreaSP.NB_COLONNES + 1;
			int colonne = index % AreaSP.NB_COLONNES + 1;
			if (area.getBlocElementSP(ligne, colonne).estAcces()) {
				aVoir.add(new int[] { ligne, colonne });
				atteints.add(index);
			}
		}
		while (!aVoir.isEmpty()) {
			int[] cellule = aVoir.poll();
			for (int[] voisin : VOISINS) {
				int ligne = cellule[0] + voisin[0];
				int colonne = cellule[1] + voisin[1];
				// Neighbours outside the 1-based grid are skipped.
				if (ligne < 1 || ligne > AreaSP.NB_LIGNES || colonne < 1 || colonne > AreaSP.NB_COLONNES) continue;
				BlocElementSP bloc = area.getBlocElementSP(ligne, colonne);
				// Empty cells and accesses are walkable. Set.add returns false for a cell already
				// seen, so each cell is queued at most once and the loop ends.
				if ((!bloc.existe() || bloc.estAcces()) && atteints.add(AreaSP.getIndexBloc(ligne, colonne))) {
					aVoir.add(new int[] { ligne, colonne });
				}
			}
		}
		return atteints;
	}

	/** La case d'où Ginnarr ouvre le trésor en avançant vers lui. */
	private static int coteOuvert(BlocElementSP tresor, int ligne, int colonne) {
		// Directions are tried in the order HAUT, BAS, GAUCHE, and the first valid one decides:
		// HAUT gives ligne + 1, BAS gives ligne - 1, GAUCHE gives colonne + 1. Otherwise the cell
		// at colonne - 1 is returned.
		if (tresor.estDirectionContactValide(DirectionSP.HAUT)) return AreaSP.getIndexBloc(ligne + 1, colonne);
		if (tresor.estDirectionContactValide(DirectionSP.BAS)) return AreaSP.getIndexBloc(ligne - 1, colonne);
		if (tresor.estDirectionContactValide(DirectionSP.GAUCHE)) return AreaSP.getIndexBloc(ligne, colonne + 1);
		return AreaSP.getIndexBloc(ligne, colonne - 1);
	}
}
