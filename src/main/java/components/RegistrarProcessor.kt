package components

/** Processes what a Firebase component registrar declares before the components are registered. */
interface RegistrarProcessor
