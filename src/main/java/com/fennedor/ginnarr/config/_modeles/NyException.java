package com.fennedor.ginnarr.config._modeles;

/**
 * Exception de type NyException.
 */
public class NyException extends Exception {

	/**
	 * UID de la classe.
	 */
	private static final long serialVersionUID = 6073685919582723669L;

	/**
	 * Constructeur de la classe.
	 */
	public NyException() { }

	/**
	 * Constructeur de la classe.
	 * @param pMessage Message d'erreur
	 */
	public NyException(String pMessage) {
		// Extends Exception, so it is checked and callers must catch or declare it. The fixed
		// serialVersionUID keeps serialized forms compatible.
		super(pMessage);
	}

	/**
	 * Constructeur de la classe.
	 * @param pCause Cause de l'exception
	 */
	public NyException(Throwable pCause) {
		super(pCause);
	}

	/**
	 * Constructeur de la classe.
	 * @param pMessage Message d'erreur
	 * @param pCause Cause de l'exception
	 */
	public NyException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
