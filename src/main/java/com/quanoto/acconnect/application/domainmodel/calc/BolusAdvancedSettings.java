/*
 * Empty serializable class; a stored instance reads back by class alone.
 */
package com.quanoto.acconnect.application.domainmodel.calc;

import java.io.Serializable;

public class BolusAdvancedSettings implements Serializable {
}
