package com.velverio.gangfriend.bean;

/**
 * A province of the province, city and district tree; shaped as City.
 */
public class CitysBean extends City {

}
