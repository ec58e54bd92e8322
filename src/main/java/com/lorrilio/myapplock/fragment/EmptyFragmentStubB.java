/*
 * Empty package-private class that declares no fields or methods.
 */
package com.lorrilio.myapplock.fragment;

class EmptyFragmentStubB {}
