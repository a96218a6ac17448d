/*
 * Declares no endpoints; Apis builds it against its own fixed base address.
 */
package com.velverio.gangfriend.api;

public interface ApiWeatherService {



}
