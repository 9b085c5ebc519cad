/*
 * Declares a final class with no members, so there is nothing in it to read or call.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

public final class Constants
{
}
