package messaging

/**
 * The app's access point to Firebase Cloud Messaging, handed to the classes that register the push
 * token (they reach the messaging instance through FirebaseMessaging.getInstance()).
 */
class FirebaseMessagingGateway
