// Stand-in for the mail service that Parse's password-reset and verification mails go through:
// each mail is appended to mail.log in the data directory instead of being sent.
const fs = require('fs');
const path = require('path');
const { dataDir } = require('./settings');

function write(kind, options) {
  const line = { kind, at: new Date().toISOString(), to: options.user && options.user.get('email'), link: options.link };
  fs.appendFileSync(path.join(dataDir, 'mail.log'), JSON.stringify(line) + '\n');
  return Promise.resolve();
}

module.exports = () => ({
  sendPasswordResetEmail: (options) => write('passwordReset', options),
  sendVerificationEmail: (options) => write('verification', options),
  sendMail: (options) => write('mail', options),
});
