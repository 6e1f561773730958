package com.fennedor.ginnarr;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Base des tests qui jouent le jeu : un dossier de préférences neuf par test, et le jeu arrêté
 * à la fin.
 */
public abstract class JeuTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	protected Partie partie;

	@After
	public void arreterPartie() {
		if (partie != null) partie.arreter();
	}
}
