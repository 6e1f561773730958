package com.fennedor.ginnarr.config._modeles;

import com.fennedor.ginnarr.config.preferences.PrefRefs;

/**
 * Enumeration représentant les préférences Ny.
 */
public enum NyPrefRefs implements PrefRefs {
	
	/* ***** Attribut NA ***** */
	NA;
	
	/**
	 * Clé de la donnée de préférence souhaitée.
	 */
	private String key;
	
	/**
	 * Valeur par défaut de la donnée de préférence souhaitée de type réel.
	 */
	private float defautFloat;
	
	/**
	 * Valeur par défaut de la donnée de préférence souhaitée de type entier.
	 */
	private int defautInt;
	
	/**
	 * Valeur par défaut de la donnée de préférence souhaitée de type entier identifiant.
	 */
	private int defautId;
	
	/**
	 * Valeur par défaut de la donnée de préférence souhaitée de type chaine de caractères.
	 */
	private String defautString;
	
	/**
	 * Valeur par défaut de la donnée de préférence souhaitée de type booléen.
	 */
	private boolean defautBoolean;
	
	// **************************** CONSTRUCTEUR DE L'ENUMERATION **************************** //
	
	NyPrefRefs( ) {
		// toString is not overridden, so the key is the constant name, for example "NA". Every
		// constructor derives it the same way.
		key = toString();
	}
	
	/**
	 * An int default fills both defautInt and defautId. The other defaults stay 0, 0.0f, false or
	 * null.
	 */
	NyPrefRefs(int defaut) {
		key = toString();
		defautInt = defaut;
		defautId = defaut;
	}
	
	/**
	 * Only defautFloat is set here, and defautInt and defautId remain 0.
	 */
	NyPrefRefs(float defaut) {
		key = toString();
		defautFloat = defaut;
	}
	
	NyPrefRefs(boolean defaut) {
		key = toString();
		defautBoolean = defaut;
	}
	
	NyPrefRefs(String defaut) {
		key = toString();
		defautString = defaut;
	}
	
	// **************************** GETTERS **************************** //
	
	/**
	 * Renvoi la clé de la donnée de préférence souhaitée.
	 * @return Clé de la donnée de préférence
	 */
	@Override
	public String getKey() {
		return key;
	}
	
	/**
	 * Renvoi la valeur par défaut de la donnée de préférence souhaitée.
	 * @return Valeur par défaut de la donnée de type entier
	 */
	@Override
	public int getDefautInt() {
		// NA uses the no-argument constructor, so every default getter returns 0, false or null
		// for it.
		return defautInt;
	}
	
	/**
	 * Renvoi la valeur par défaut de la donnée de préférence souhaitée.
	 * @return Valeur par défaut de la donnée de type réel
	 */
	@Override
	public float getDefautFloat() {
		return defautFloat;
	}
	
	/**
	 * Renvoi la valeur par défaut de la donnée de préférence souhaitée.
	 * @return Valeur par défaut de la donnée de type booléen
	 */
	@Override
	public boolean getDefautBoolean() {
		return defautBoolean;
	}
	
	/**
	 * Renvoi la valeur par défaut de la donnée de préférence souhaitée.
	 * @return Valeur par défaut de la donnée de type chaine de caractères
	 */
	@Override
	public String getDefautString() {
		return defautString;
	}
	
	/**
	 * Renvoi la valeur par défaut de la donnée de préférence souhaitée.
	 * @return Valeur par défaut de la donnée de type entier identifiant
	 */
	@Override
	public int getDefautId() {
		return defautId;
	}
		
}
