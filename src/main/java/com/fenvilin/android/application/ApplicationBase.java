/*
 * Declares no members of its own; it only bundles listener, entry-point and marker interfaces for
 * concrete subclasses to implement.
 */
package com.fenvilin.android.application;

import handlers.ComponentHandler;

import injection.ComponentMarker;

import personalization.PersonalizationScreenContent;

public abstract class ApplicationBase implements FenviLinApplication.BillingListener, ComponentHandler, paging.CourseEventPagingSource, profile.ComponentEntryPoint, PersonalizationScreenContent, profile.ComposerScope, ComponentMarker {}
