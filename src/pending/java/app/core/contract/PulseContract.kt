/*
 * Marker interface that adds no members of its own to Contract.
 */
package app.core.contract

import rf.Contract

interface PulseContract : Contract
