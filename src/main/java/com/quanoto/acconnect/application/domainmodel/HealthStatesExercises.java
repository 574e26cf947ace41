/*
 * Empty serializable class; stored lists of it read back by class alone.
 */
package com.quanoto.acconnect.application.domainmodel;

import java.io.Serializable;

public class HealthStatesExercises implements Serializable {
}
