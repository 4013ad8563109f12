/*
 * Holds a shared config request whose five maps are all empty.
 */
package app.config2;

import kotlin.collections.V_2;

import requests.ConfigRequest;

public abstract class EmptyConfig {
    public static final ConfigRequest EMPTY = new ConfigRequest(V_2.emptyMap(), V_2.emptyMap(), V_2.emptyMap(), V_2.emptyMap(), V_2.emptyMap());
}
