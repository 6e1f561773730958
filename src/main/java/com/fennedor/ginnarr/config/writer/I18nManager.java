package com.fennedor.ginnarr.config.writer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.Locale;

/**
 * I18nManager : classe de gestion de l'internationalisation du Game.<br>
 * La locale retenue est celle de la plateforme à défaut, le Game sera en anglais.
 */
public class I18nManager {

	private static final String[] GAME_LANGAGES	= { "fr", "en" };
	private static final Locale DEFAULT_LOCALE	= Locale.ENGLISH;
	
	private Locale locale;
	private I18NBundle textesPack;
	/**
	 * This field initialiser calls Gdx, so the manager must be built after the application has
	 * started.
	 */
	private FileHandle textesHandle				= Gdx.files.internal("i18n/TextesPack");
	
	
	
	public I18nManager() {
		Locale terminalLocale					= Locale.getDefault();
		setLocalisation(terminalLocale);
	}
	
	
	
	public void setLocalisation(Locale pLocale) {
		if (estGameLangage(pLocale)) {
			locale					= pLocale;
		}
		else {
			locale					= DEFAULT_LOCALE;
		}
		textesPack					= I18NBundle.createBundle(textesHandle, locale);
	}
	
	private boolean estGameLangage(Locale proposition) {
		boolean propositionValable	= false;
		String propositionLangage	= proposition.getLanguage();
		for (int i=0; i<GAME_LANGAGES.length; i++) {
			// Only the language is compared, so a platform locale such as fr_CA is kept as is. Any
			// other language falls back to English.
			if (propositionLangage.equals(new Locale(GAME_LANGAGES[i]).getLanguage())) {
				propositionValable	= true;
			}
		}
		return propositionValable;
	}
	
	public Locale getLocale() {
		return locale;
	}
	
	
	
	public String getTexte(TexteSP refTexte, Object... args) {
		String texte			= "";
		
		try {
			texte					= textesPack.format(refTexte.getRef(), args);
		}
		catch (Exception e) {
			texte					= getTexteDefaut(refTexte, args);
		}
		
		return texte;
	}
	
	private String getTexteDefaut(TexteSP refTexte, Object... args) {
		String texte			= "";
		// Essai d'une récupération avec la locale par défaut de la plateforme.
		try {
			// The shared bundle field is swapped for one built with the platform default locale.
			// It is then rebuilt with the chosen locale, so later calls use that locale again. If
			// this attempt also fails, the text stays empty.
			textesPack					= I18NBundle.createBundle(textesHandle);
			texte					= textesPack.format(refTexte.getRef(), args);
		}
		catch (Exception e) {
			// Le texte reste vide.
		}

		// Remise à jour de la locale des bundles.
		textesPack					= I18NBundle.createBundle(textesHandle, locale);
		
		return texte;		
	}

}
