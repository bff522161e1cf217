// Stand-in for the event bus.
package net.mine_diver.unsafeevents.listener

annotation class EventListener
