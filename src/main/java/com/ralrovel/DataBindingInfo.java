/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrovel;

public class DataBindingInfo {}
