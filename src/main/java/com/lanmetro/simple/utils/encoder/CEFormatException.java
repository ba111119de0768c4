/*
 * An IOException subclass built only from a message string.
 */
package com.lanmetro.simple.utils.encoder;

import java.io.IOException;

public
class CEFormatException extends IOException {

	public
	CEFormatException (String s) {
		super (s);
	}

}
