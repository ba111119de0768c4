/*
 * An IOException subclass with no message, cause or extra fields.
 */
package com.lanmetro.simple.utils.encoder;

import java.io.IOException;

public
class CEStreamExhausted extends IOException{
}
