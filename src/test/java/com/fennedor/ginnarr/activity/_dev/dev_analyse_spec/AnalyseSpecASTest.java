/*
 * Steps through the developer menu pages to the spec analysis and starts it. It then checks the
 * report it shows, line by line, and returns to the developer menu.
 */
package com.fennedor.ginnarr.activity._dev.dev_analyse_spec;

import static org.junit.Assert.assertTrue;

import com.fennedor.ginnarr.JeuTest;
import com.fennedor.ginnarr.Partie;
import com.fennedor.ginnarr.activity._dev.dev_main.DevMainAS;
import com.fennedor.ginnarr.activity._dev.dev_main.DevMainASTest;

import org.junit.Test;

import java.util.List;

public class AnalyseSpecASTest extends JeuTest {


	@Test
	public void lAnalyseVerifieToutesLesSpecificationsEtFinitOK() {
		partie = new Partie(dossier.getRoot());
		DevMainASTest.ouvrir(partie);
		// Each click on the right arrow at (840, 250) shows the next page. Waiting for a label of
		// that page before the next click keeps a click from landing mid-change. Three clicks
		// reach the page that holds "Analyse SPECS".
		for (String page : new String[] { "Taille GINNARR : T80", "Musique : ON", "Analyse SPECS" }) {
			partie.cliquer(840, 250);
			partie.attendre(() -> Partie.textesDuJeu().contains(page));
		}
		partie.cliquer(480, 400);
		partie.attendre(() -> partie.game.getScreen() instanceof AnalyseSpecAS);
		// The wait ends on whichever label comes first, so "98" is checked as soon as the report
		// starts showing rather than only after it ends with "OK".
		partie.attendre(() -> Partie.textesDuJeu().contains("98") || Partie.textesDuJeu().contains("OK"));
		assertTrue(partie.surJeu(Partie::textesDuJeu).contains("98"));

		partie.attendre(() -> Partie.textesDuJeu().contains("OK"));
		List<String> rapport = partie.surJeu(Partie::textesDuJeu);
		for (String ligne : new String[] { "AudioElementSP : chargement des éléments OK",
				"GraphElementSP : chargement des éléments OK", "BoutonSP : unicité ID OK", "PopupStageSP : unicité ID OK",
				"AssertExceptionSP : unicité ID OK", "FontSP : unicité ID OK", "FontSP : chargement des fonts OK",
				"TexteSP : présence textes OK" }) {
			assertTrue(ligne + " dans " + rapport, rapport.contains(ligne));
		}
		partie.cliquer(280, 75);
		partie.attendre(() -> partie.game.getScreen() instanceof DevMainAS);
	}
}
