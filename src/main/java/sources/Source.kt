package sources

/** Where an entry's data comes from. */
interface Source
